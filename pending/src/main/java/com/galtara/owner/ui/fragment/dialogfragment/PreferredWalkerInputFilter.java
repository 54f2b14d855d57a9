/*
 * Passes every InputFilter call to a static filter on PreferredWalkerBottomSheetDialogFragment and
 * returns its result. Under InputFilter, a null result keeps the typed text and any other result
 * replaces it.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import android.text.InputFilter;
import android.text.Spanned;

public final class PreferredWalkerInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        return PreferredWalkerBottomSheetDialogFragment.filterOutWhitespace(charSequence, i, i2, spanned, i3, i4);
    }
}
