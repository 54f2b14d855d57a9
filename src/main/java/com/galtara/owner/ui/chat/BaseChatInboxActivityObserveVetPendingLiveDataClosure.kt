/*
 * Reacts to the pending-vet-chat flag for a chat inbox screen. When the flag is true, the banner
 * is shown and tapping it opens a bottom sheet saying no vet is available yet. When it is false,
 * the banner is hidden.
 */
package com.galtara.owner.ui.chat

import android.view.View
import com.lanvaria.wagandroid554504.R
import com.galtara.owner.ui.fragment.dialogfragment.WagCommonBottomSheetDialog

internal class BaseChatInboxActivityObserveVetPendingLiveDataClosure(private val activity: BaseChatInboxActivity):
  Function1<Boolean, Unit> {
  override fun invoke(hasPendingVetChat: Boolean) {
    if (hasPendingVetChat) {
      activity.binding.bannerMessageLayout.visibility = View.VISIBLE
      // Each true value sets the listener again and replaces the previous one. After a false value
      // the listener stays attached, but the view is gone and cannot be tapped.
      activity.binding.bannerMessageLayout.setOnClickListener {
        // Tells the user that a vet is not yet available
        WagCommonBottomSheetDialog.show(
          activity,
          R.string.waiting_for_available_vet_single_line,
          R.string.waiting_for_vet_popup_description,
          com.galtara.commons.R.string.ok,
          R.color.font_white,
          com.galtara.commons.R.drawable.btn_green,
          null,
          null,
          null,
          null
        )
      }
    } else {
      activity.binding.bannerMessageLayout.visibility = View.GONE
    }
  }
}
