/*
 * Loads company settings through the language repository. execute reads two flags from a
 * ChannelResult request: ready first marks the repository cache dirty, and useAlternate chooses a
 * direct remote load instead of the repository's getData. Both paths report to a
 * GetCompanyCallback bound to this use case, whose response type wraps CompanySettings in
 * ChannelParams.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public final class GetCompany extends UseCase<UseCase.Request, GetCompany.ChannelParams> {
    @NonNull
    public final LanguageProvider languageProvider;

    @Override
    public final void execute(UseCase.Request request) {
        // The request must be a ChannelResult and the provider a LanguageRepository; any other
        // type throws ClassCastException.
        final ChannelResult channelResult = (ChannelResult) request;
        // The dirty flag is set before either load begins.
        if (channelResult.ready) {
            ((LanguageRepository) this.languageProvider).cacheDirty = true;
        }
        // The alternate path calls the remote data source directly and never goes through getData.
        if (channelResult.useAlternate) {
            ((LanguageRepository) this.languageProvider).remoteDataSource.loadCompany(new GetCompanyCallback(this));
        } else {
            ((LanguageRepository) this.languageProvider).getData(new GetCompanyCallback(this));
        }
    }

    public GetCompany(@NonNull LanguageProvider languageRepository) {
        this.languageProvider = languageRepository;
    }

    public static final class ChannelResult implements UseCase.Request {

        public final boolean ready;

        public final boolean useAlternate;

        /**
         * The one-argument form keeps ready as given and never takes the alternate path.
         */
        public ChannelResult(boolean setReady) {
            this.ready = setReady;
            this.useAlternate = false;
        }

        public ChannelResult(boolean setReady, boolean useAlternate) {
            this.ready = false;
            this.useAlternate = useAlternate;
        }
    }

    public static final class ChannelParams implements UseCase.Response {

        public final CompanySettings companySettings;

        public ChannelParams(CompanySettings companySettings) {
            this.companySettings = companySettings;
        }
    }
}
