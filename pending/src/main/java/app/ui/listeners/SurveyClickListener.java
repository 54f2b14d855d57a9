/*
 * Serves two screens: it keeps a target, an item and a position, and onClick passes them with the
 * clicked view either to a nested type of SurveyFragment or to ServiceTypeInfoAdapter's view
 * holder, chosen by the kind code.
 */
package app.ui.listeners;

import android.view.View;

import co.lorbemex.android.app.survey.rating.SurveyFragment;

import com.google.android.material.button.MaterialButton;
import com.galtara.owner.adapters.ServiceTypeInfoAdapter;
import com.galtara.owner.models.ServiceTypeInfoModel;

public final class SurveyClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int kind;

    /**
     * Argument order differs from field order: position comes first and kind third.
     */
    public SurveyClickListener(int position, Object target, int kind, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 takes the survey path, with a MaterialButton as item; every other kind needs
        // the adapter and a ServiceTypeInfoModel, or the casts throw.
        switch (this.kind) {
            case 0:
                SurveyFragment.b.a((SurveyFragment.b) this.target, (MaterialButton) this.item, this.position, view);
                return;
            default:
                ServiceTypeInfoAdapter.ViewHolder.onItemClick((ServiceTypeInfoAdapter) this.target, (ServiceTypeInfoModel) this.item, this.position, view);
                return;
        }
    }
}
