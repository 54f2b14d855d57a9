/*
 * Dispatches focus changes to one of five handlers in different classes, picked by kind. The
 * untyped target is cast to the type that handler needs, and the view and its new focus state are
 * passed on.
 */
package app.ui.focus;

import android.view.View;
import android.widget.EditText;

import co.lorbemex.android.app.csat.rating.CsatRatingDialogFragment;
import co.lorbemex.android.d9;

import com.google.android.material.datepicker.DateSelector;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    /**
     * Kind and target must agree: kind 2 needs an EditText array, and every other kind needs an
     * instance of the class whose method it calls. A mismatch throws ClassCastException on the
     * first focus change.
     */
    public FocusChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CsatRatingDialogFragment.a((CsatRatingDialogFragment) obj, view, z);
                return;
            case 1:
                d9.a((d9) obj, view, z);
                return;
            case 2:
                DateSelector.a((EditText[]) obj, view, z);
                return;
            case 3:
                EditCardActivity.onExpirationFocusChanged((EditCardActivity) obj, view, z);
                return;
            default:
                EndorsementActivityV2.onPleaseExplainFocusChanged((EndorsementActivityV2) obj, view, z);
                return;
        }
    }
}
