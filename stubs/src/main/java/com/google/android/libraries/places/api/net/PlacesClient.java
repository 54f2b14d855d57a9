// Stand-in for the Google Places SDK (not served here): only the members the app calls.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Answers from the device's Geocoder, as there is no Places server here. A place id is the
 * place's "latitude,longitude".
 */
public final class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;
    private static final Executor WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "places-client");
        t.setDaemon(true);
        return t;
    });
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(WORKER, () -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            String query = request.query == null ? "" : request.query.trim();
            if (query.isEmpty()) return new FindAutocompletePredictionsResponse(predictions);
            List<Address> found = geocoder().getFromLocationName(query, MAX_PREDICTIONS);
            for (Address a : found == null ? new ArrayList<Address>() : found) {
                if (!a.hasLatitude() || !a.hasLongitude()) continue;
                if (request.country != null && a.getCountryCode() != null && !request.country.equalsIgnoreCase(a.getCountryCode())) continue;
                String full = fullText(a);
                int comma = full.indexOf(',');
                // Locale.US keeps a dot as decimal mark, so fetchPlace can split the id on its one
                // comma; real ids are opaque.
                String id = String.format(Locale.US, "%.7f,%.7f", a.getLatitude(), a.getLongitude());
                predictions.add(new AutocompletePrediction(id, full, comma > 0 ? full.substring(0, comma) : full, query));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        String[] parts = request.placeId == null ? new String[0] : request.placeId.split(",");
        try {
            if (parts.length == 2) {
                LatLng latLng = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
                // Only the LatLng is filled, whatever fields were asked; real Places also returns
                // ADDRESS_COMPONENTS when requested.
                return Tasks.forResult(new FetchPlaceResponse(new Place(latLng)));
            }
        } catch (NumberFormatException ignored) {
            // falls through to "not found"
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.placeId)));
    }

    private Geocoder geocoder() throws ApiException {
        if (!Geocoder.isPresent()) {
            throw new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "No geocoder on this device"));
        }
        return new Geocoder(context, Locale.getDefault());
    }

    private static String fullText(Address a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (a.getAddressLine(i) == null) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(a.getAddressLine(i));
        }
        return sb.length() > 0 ? sb.toString() : String.valueOf(a.getFeatureName());
    }
}
