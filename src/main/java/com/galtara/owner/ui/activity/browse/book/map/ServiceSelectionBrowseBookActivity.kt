/*
 * Builds launch Intents for a screen that keeps ChooseAServiceScheduleActivity's behavior, since
 * onCreate only calls the parent. The three createIntent variants differ only in the walker extra,
 * which is none, a Walker, or a WalkersItem, each stored under ARG_WALKER_FOR_REBOOK.
 */
package com.galtara.owner.ui.activity.browse.book.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvaria.wagandroid554504.model.Walker
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.ui.activity.booking.ChooseAServiceScheduleActivity
import kotlin.jvm.JvmStatic

class ServiceSelectionBrowseBookActivity : ChooseAServiceScheduleActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                ServiceSelectionBrowseBookActivity::class.java
            )
        }

        @JvmStatic
        fun createIntent(context: Context, walker: Walker): Intent {
            return Intent(
                context,
                ServiceSelectionBrowseBookActivity::class.java
            ).putExtra("ARG_WALKER_FOR_REBOOK", walker)
        }

        fun createIntent(
            context: Context,
            walker: WalkersItem
        ): Intent {
            val intent = Intent(context, ServiceSelectionBrowseBookActivity::class.java)
            val bundle = Bundle()
            // The walker is stored with putSerializable under the same key the Walker overload
            // uses, so a reader of this key may receive either type and must check which one it
            // got.
            bundle.putSerializable("ARG_WALKER_FOR_REBOOK", walker)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
