/*
 * Base fragment for capture screens that reads its output URI, primary color and retry flag from
 * the fragment arguments and styles a shared controls bar. onAttach casts the activity to
 * CallStatusView, so the host activity must implement it or a ClassCastException is thrown.
 * onViewCreated looks up the controls frame and the retry and confirm buttons, and onDestroyView
 * nulls those references when the view is torn down. Being abstract and declaring
 * View.OnClickListener without implementing onClick, it leaves click handling to subclasses.
 */
package co.lorbemex.android;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public abstract class BaseCaptureFragment extends Fragment implements UriProvider, View.OnClickListener, TraceFieldInterface {

    public Trace _nr_trace;
    public CallStatusView host;
    public int primaryColor;
    public Uri outputUri;
    public View controlsFrame;
    public Button retryButton;
    public Button confirmButton;

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }

    @Override
    public final Uri getUri() {
        // Arguments must be set: a fragment created without them gets null from getArguments(),
        // and this call throws.
        return getArguments().getParcelable("output_uri");
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.host = (CallStatusView) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controlsFrame = null;
        retryButton = null;
        confirmButton = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (getActivity() != null) {
            // Each resume sets the orientation back to unspecified, removing any lock set earlier.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        outputUri = getArguments().getParcelable("output_uri");

        controlsFrame = view.findViewById(R.id.controlsFrame);
        retryButton = view.findViewById(R.id.retry);
        confirmButton = view.findViewById(R.id.confirm);

        primaryColor = getArguments().getInt("primary_color");

        int textColor;
        // A light primary color is darkened before use as the bar background, and the buttons get
        // the light text color resource; otherwise the color is kept and the dark text resource is
        // used.
        if (DeviceUtils.isLightColor(this.primaryColor)) {
            primaryColor = DeviceUtils.darkenColor(primaryColor);
            textColor = ContextCompat.getColor(view.getContext(), R.color.ujet_mcam_color_light);
        } else {
            textColor = ContextCompat.getColor(view.getContext(), R.color.ujet_mcam_color_dark);
        }

        retryButton.setTextColor(textColor);
        confirmButton.setTextColor(textColor);

        controlsFrame.setBackgroundColor(primaryColor);
        // allow_retry defaults to true, so the retry button is hidden only when the argument is
        // explicitly false.
        retryButton.setVisibility(getArguments()
                .getBoolean("allow_retry", true)
                ? View.VISIBLE
                : View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
