/*
 * Extends a payments injector with this app's card and payment screens. Each list and inject hook
 * first lets the superclass act and then adds its own classes or injection, so the superclass's
 * accepted sets and injections are kept. The PaymentsComponent comes from the application
 * component, and fragments resolve it through their host activity.
 */
package com.lanvaria.wagandroid554504.di;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lanvaria.wagandroid554504.di.component.ApplicationComponent;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsComponent;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardOptionsDialogFragment;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.galtara.payments.PaymentsComponentInjector;

import java.util.Set;

import timber.log.Timber;

public class PaymentsInjector extends PaymentsComponentInjector<ApplicationComponent, PaymentsComponent> {

    @Override
    public Set<Class<? extends Activity>> acceptedActivities() {
        // Adds to the set the superclass returns, so that set must accept additions; a read-only
        // set would throw here.
        Set<Class<? extends Activity>> acceptedActivities = super.acceptedActivities();
        acceptedActivities.add(AddCreditCardActivity.class);
        acceptedActivities.add(EditCardActivity.class);
        // DrawerActivity is accepted, but onInjectActivity has no check naming it.
        acceptedActivities.add(DrawerActivity.class);
        acceptedActivities.add(CardOrGPaySelectorActivity.class);
        acceptedActivities.add(CreditCardSelectorActivity.class);
        return acceptedActivities;
    }

    @Override
    public Set<Class<? extends Fragment>> acceptedFragments() {
        Set<Class<? extends Fragment>> acceptedFragments = super.acceptedFragments();
        acceptedFragments.add(PaymentsListFragment.class);
        acceptedFragments.add(EditCardOptionsDialogFragment.class);
        acceptedFragments.add(PastDueBalanceBottomSheetDialog.class);
        return acceptedFragments;
    }

    @Override
    @NonNull
    public PaymentsComponent getInjector(Activity activity, ApplicationComponent injectable) {
        // The activity argument is not read; the component is whatever paymentsComponent()
        // returns.
        return injectable.paymentsComponent();
    }

    @Override
    public void onInjectActivity(Activity activity, @NonNull PaymentsComponent injectionComponent) {
        // The superclass injects first, so these overloads run after it on the same component.
        super.onInjectActivity(activity, injectionComponent);
        if (activity instanceof AddCreditCardActivity) {
            injectionComponent.inject((AddCreditCardActivity) activity);
        } else if (activity instanceof EditCardActivity) {
            injectionComponent.inject((EditCardActivity) activity);
        } else if (activity instanceof CardOrGPaySelectorActivity) {
            injectionComponent.inject((CardOrGPaySelectorActivity) activity);
        } else if (activity instanceof CreditCardSelectorActivity) {
            injectionComponent.inject((CreditCardSelectorActivity) activity);
        } else {
            // An accepted activity that matches none of the four types, including a type only the
            // superclass accepts, ends here with a warning even if the superclass already injected
            // it.
            Timber.w("Injectable activity found but not injected: " + activity.getClass().getCanonicalName());
        }
    }

    @Override
    public void onInjectFragment(Fragment fragment, @NonNull PaymentsComponent injectionComponent) {
        super.onInjectFragment(fragment, injectionComponent);
        if (fragment instanceof PaymentsListFragment) {
            injectionComponent.inject((PaymentsListFragment) fragment);
        } else if (fragment instanceof EditCardOptionsDialogFragment) {
            injectionComponent.inject((EditCardOptionsDialogFragment) fragment);
        } else if (fragment instanceof PastDueBalanceBottomSheetDialog) {
            injectionComponent.inject((PastDueBalanceBottomSheetDialog) fragment);
        } else {
            // Same warning path for fragments, including any the superclass accepted and injected
            // itself.
            Timber.w("Injectable fragment found but not injected: " + fragment.getClass().getCanonicalName());
        }
    }

    public PaymentsInjector(ApplicationComponent applicationComponent) {
        // Only forwards the application component to the superclass constructor.
        super(applicationComponent);
    }

    @Override
    @NonNull
    public PaymentsComponent getInjector(Fragment fragment, ApplicationComponent injectable) {
        // A detached fragment's null activity does no harm, because the activity overload never
        // reads it.
        Activity activity = fragment.getActivity();
        return getInjector(activity, injectable);
    }
}
