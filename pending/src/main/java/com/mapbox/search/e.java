/*
 * One ThreadFactory type serves six components. newThread delegates to the static thread-creating
 * routine of the component chosen by the constructor's integer and returns the Thread that routine
 * builds.
 */
package com.mapbox.search;

import com.mapbox.search.autocomplete.PlaceAutocompleteImpl;
import com.mapbox.search.autofill.AddressAutofillImpl;
import com.mapbox.search.base.engine.TwoStepsToOneStepSearchEngineAdapter;
import com.mapbox.search.offline.OfflineSearchEngineImpl;
import com.mapbox.search.record.DataProviderEngineRegistrationServiceImpl;

import java.util.concurrent.ThreadFactory;

// Creates threads through one of several component factories, chosen by b.
public final class e implements ThreadFactory {
    public final int b;

    public e(int i) {
        this.b = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // 0 to 4 pick the search engine, autocomplete, autofill, adapter and offline engine. 5 and
        // any other value pick the data provider registration service. The selector is final, so
        // each instance delegates to the same component on every call.
        switch (b) {
            case 0:
                return SearchEngineImpl.b(runnable);
            case 1:
                return PlaceAutocompleteImpl.a(runnable);
            case 2:
                return AddressAutofillImpl.c(runnable);
            case 3:
                return TwoStepsToOneStepSearchEngineAdapter.b(runnable);
            case 4:
                return OfflineSearchEngineImpl.a(runnable);
            default:
                return DataProviderEngineRegistrationServiceImpl.b(runnable);
        }
    }
}
