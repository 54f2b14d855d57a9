package com.galtara.owner.tipping.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.galtara.owner.ui.fragment.TippingFragment

/** On "done" the typed custom tip is applied; other editor actions keep their default handling. */
class ServicePriceEditorActionListener(private val fragment: TippingFragment) : TextView.OnEditorActionListener {
    /**
     * Returns false even after applying the tip, so the editor's default "done" handling still
     * runs.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        fragment.applyCustomTip(v)
        return false
    }
}
