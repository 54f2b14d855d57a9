// Stand-in for Google Maps (play-services-maps, not served here): only the members the app calls.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

/** A fragment showing a MapView; callbacks asked for before its view exists wait for it. */
public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        mapView.onCreate(savedInstanceState);
        for (OnMapReadyCallback callback : waiting) mapView.getMapAsync(callback);
        waiting.clear();
        return mapView;
    }

    @Override
    public void onDestroyView() {
        // Only onCreate and onDestroy reach the MapView; Google's fragment forwards every
        // lifecycle call.
        if (mapView != null) mapView.onDestroy();
        mapView = null;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView != null) mapView.getMapAsync(callback);
        else waiting.add(callback);
    }
}
