/*
 * Stores the company settings from the returned channel parameters on the initializer when the
 * call succeeds, then runs the follow-up action.
 */
package co.lorbemex.android;

public final class RunnableCallback implements UseCase.Callback {
    public final CompanyInitializer owner;
    public final Runnable action;

    public RunnableCallback(CompanyInitializer primaryChannelInitializer, Runnable runnable) {
        this.owner = primaryChannelInitializer;
        this.action = runnable;
    }

    @Override // co.lorbemex.android.UseCase.Callback
    public final void onSuccess(Object o) {
        GetCompany.ChannelParams params = (GetCompany.ChannelParams) o;
        this.owner.company = params.companySettings;
        this.action.run();
    }

    @Override // co.lorbemex.android.UseCase.Callback
    public final void onError() {
        // A failure leaves the company unchanged but still runs the action, so callers continue
        // either way.
        this.action.run();
    }
}
