/*
 * Combines three Rx consumers in one class: caseId chooses whether each emitted value is handed,
 * together with the stored target and boolean flag, to HomeLandingFragment.onOwnerFetched,
 * DrawerActivity.runGoToTrustedContactScreenWithFlag or RxSearchView.a.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.widget.SearchView;

import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.jakewharton.rxbinding2.widget.RxSearchView;
import com.galtara.owner.api.response.Owner;

import io.reactivex.functions.Consumer;

public final class SearchViewConsumer
        implements Consumer {
    public final Object target;
    public final boolean flag;
    // Selects which handler accept() dispatches to
    public final int caseId;


    public SearchViewConsumer(int caseId, Object target, boolean flag) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object object) {
        int caseId = this.caseId;
        boolean flag = this.flag;
        Object target = this.target;
        // Cases 0 and 1 expect an Owner emission and a target of the matching screen type; any
        // other id casts target to SearchView and the value to CharSequence, so a mismatched
        // pairing throws ClassCastException.
        switch (caseId) {
            case 1: {
                HomeLandingFragment.onOwnerFetched((HomeLandingFragment) target, flag, (Owner) object);
                return;
            }
            case 0: {
                DrawerActivity.runGoToTrustedContactScreenWithFlag((DrawerActivity) target, flag, (Owner) object);
                return;
            }
        }
        RxSearchView.a((SearchView) target, flag, (CharSequence) object);
    }
}
