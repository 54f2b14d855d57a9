/*
 * Picks the CreationExtras for building a view model: a supplied producer wins, otherwise the
 * owner's default extras, otherwise the empty set.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class TippingBottomSheetSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The fallback runs only when no producer was given, because a non-null producer always
        // returns non-null extras.
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only on this path.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
