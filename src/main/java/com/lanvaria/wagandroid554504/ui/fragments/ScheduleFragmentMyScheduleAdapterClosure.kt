/*
 * Wraps ScheduleFragment.clickMySchedule as a one-argument function bound to a fragment, so a
 * my-schedule list can call back into that fragment for a chosen item.
 */
package com.lanvaria.wagandroid554504.ui.fragments

import com.galtara.owner.api.response.MyScheduleResponse
import kotlin.jvm.internal.FunctionReferenceImpl

// function reference to ScheduleFragment.clickMySchedule for my schedule items
internal class ScheduleFragmentMyScheduleAdapterClosure(fragment: Any?) : FunctionReferenceImpl(
    1,
    fragment,
    ScheduleFragment::class.java,
    "clickMySchedule",
    "clickMySchedule(Lcom/galtara/owner/api/response/MyScheduleResponse;)V",
    0
), (MyScheduleResponse) -> Any? {
    /**
     * The bound receiver is cast to ScheduleFragment on each call, so passing another object fails
     * only when the function is invoked.
     */
    override fun invoke(mySchedule: MyScheduleResponse) {
        (receiver as ScheduleFragment).clickMySchedule(mySchedule)
    }
}
