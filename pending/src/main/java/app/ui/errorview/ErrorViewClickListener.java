/*
 * Forwards a click to the static method a of the held Mapbox search UI error view, passing that
 * error view together with the clicked view.
 */
package app.ui.errorview;

import android.view.View;

import com.mapbox.search.ui.view.common.MapboxSdkUiErrorView;

public final class ErrorViewClickListener implements View.OnClickListener {
    public final int kind;
    public final MapboxSdkUiErrorView errorView;

    public ErrorViewClickListener(MapboxSdkUiErrorView mapboxSdkUiErrorView, int i) {
        this.kind = i;
        this.errorView = mapboxSdkUiErrorView;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        MapboxSdkUiErrorView.a(this.errorView, view);
    }
}
