// Stand-in for Google Maps (play-services-maps, not served here): only the members the app calls.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * The map's contents (markers, lines) and camera, kept in memory; positions use the Web Mercator
 * projection with 256dp tiles, which is how taps are matched to markers.
 */
public class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnMarkerClickListener markerClickListener;
    LatLng target = new LatLng(0, 0);
    float zoom = MIN_ZOOM;

    GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        update.move.apply(this);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        // Jumps at once, where Google Maps animates; onFinish still comes later, on the main
        // thread.
        update.move.apply(this);
        if (callback != null) main.post(callback::onFinish);
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    void setCamera(LatLng newTarget, float newZoom) {
        target = newTarget;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
    }

    void fit(LatLngBounds bounds, int width, int height, int padding) {
        float density = view.getResources().getDisplayMetrics().density;
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        double spanX = worldX(ne.longitude) - worldX(sw.longitude);
        if (spanX < 0) spanX += 256;
        double spanY = worldY(sw.latitude) - worldY(ne.latitude);
        double availX = (width - 2.0 * padding) / density, availY = (height - 2.0 * padding) / density;
        double zx = spanX > 0 ? Math.log(availX / spanX) / Math.log(2) : MAX_ZOOM;
        double zy = spanY > 0 ? Math.log(availY / spanY) / Math.log(2) : MAX_ZOOM;
        setCamera(bounds.getCenter(), (float) Math.min(zx, zy));
    }

    /** A tap at view pixel (x, y): the nearest marker within reach gets the click. */
    boolean onTap(float x, float y) {
        float density = view.getResources().getDisplayMetrics().density;
        double scale = Math.pow(2, zoom) * density;
        double cx = worldX(target.longitude) * scale, cy = worldY(target.latitude) * scale;
        Marker hit = null;
        // Taps count within 24dp of a marker's position, not over its drawn icon as in Google
        // Maps.
        double best = 24 * density;
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            double mx = worldX(p.longitude) * scale - cx + view.getWidth() / 2.0;
            double my = worldY(p.latitude) * scale - cy + view.getHeight() / 2.0;
            double d = Math.hypot(mx - x, my - y);
            if (d <= best) {
                best = d;
                hit = marker;
            }
        }
        if (hit == null) return false;
        if (markerClickListener == null || !markerClickListener.onMarkerClick(hit)) setCamera(hit.getPosition(), zoom);
        return true;
    }

    static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    static double worldY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256;
    }
}
