/*
 * Wraps two PaymentsRepositoryImpl operations as one RxJava Function: branch 0 maps a String
 * through the static mapString, passing the stored repository, and any other branch pays the
 * past-due balance with the given CreditCard.
 */
package app.reactive;

import com.galtara.payments.model.CreditCard;
import com.galtara.payments.repo.PaymentsRepositoryImpl;

import io.reactivex.functions.Function;

public final class PaymentRepoFunction implements Function {
    // Selects which lambda body this instance runs.
    public final int branch;
    public final PaymentsRepositoryImpl paymentsRepository;

    public PaymentRepoFunction(PaymentsRepositoryImpl paymentsRepositoryImpl, int branch) {
        this.branch = branch;
        this.paymentsRepository = paymentsRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.branch) {
            case 0:
                return PaymentsRepositoryImpl.mapString(this.paymentsRepository, (String) obj);
            default:
                // The repository's result is returned unchanged, typed as Object to fit the
                // Function interface.
                return this.paymentsRepository.payPastDueBalance((CreditCard) obj);
        }
    }
}
