/*
 * Serves as an RxJava Predicate with two tests chosen by the branch given at construction: branch
 * 0 keeps credit cards marked as default, and any other value keeps add-or-edit dog requests that
 * the presenter judges to be existing dogs.
 */
package app.reactive;

import com.lanvaria.wagandroid554504.model.AddEditDogRequest;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogViewPresenter;
import com.galtara.payments.model.CreditCard;

import io.reactivex.functions.Predicate;

    public final class DefaultCardOrDogRequestPredicate implements Predicate {
        // Selects which lambda body this instance runs.
        public final int branch;

        public DefaultCardOrDogRequestPredicate(int i) {
            this.branch = i;
        }

        @Override // io.reactivex.functions.Predicate
        public final boolean test(Object obj) {
            switch (this.branch) {
                case 0:
                    return ((CreditCard) obj).isDefault();
                // The input must be an AddEditDogRequest here; any other type throws
                // ClassCastException.
                default:
                    return AddEditDogViewPresenter.isExistingDog((AddEditDogRequest) obj);
            }
        }
    }
