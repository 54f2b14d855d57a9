/*
 * Shows one visual for a walk report, either the walk photo or a map of the walk's photo points,
 * chosen from the fragment arguments. onCreateView reads the report and mode from the arguments
 * and sets photoMode (1 for photo, 2 for map). It then shows the matching view and starts image
 * loading or asynchronous map setup. Digital-training walks always use photo mode and prefer the
 * first dog image of the session owner. Every lifecycle callback is passed on to the MapView, and
 * swipe button clicks are reported to the host activity's Listener.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.client.core.di.ActivityInjector;
import app.client.core.model.WalkRecord;
import app.client.core.session.SessionManager;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import app.client.core.ui.report.MapReadyCallback;
import app.client.core.ui.report.PhotoPoint;
import app.client.core.ui.report.ReviewParams;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import c.i.a.f.i.c_2;

import com.google.android.gms.maps.MapView;
import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.ImageUtils;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReportImageFragment extends BaseFragment {

    /**
     * Callers put the ReviewParams parcelable under REPORT_EXTRA and a mode string under
     * TYPE_EXTRA, where "MAP" selects map mode; both keys are prefixed with this class's canonical
     * name.
     */
    public static final String REPORT_EXTRA = ReportImageFragment.class.getCanonicalName() + ".report";
    public static final String TYPE_EXTRA = ReportImageFragment.class.getCanonicalName() + ".type";

    @BindView(R.id.photo)
    public ImageView photo;
    @BindView(R.id.mapview)
    public MapView mapview;
    @BindView(R.id.swipe_button)
    public ImageView swipeButton;

    @BindView(R.id.report_image_frameLayout)
    public FrameLayout frameLayout;

    @Inject
    public SessionManager session;

    public Unbinder unbinder;
    /**
     * Read from REPORT_EXTRA in onCreateView; the mode branches dereference report.walk directly,
     * so a report with a walk must be supplied whenever arguments are present.
     */
    public ReviewParams report;
    public ReportImageFragment.Listener listener;

    public int mapColor;
    /**
     * First set from TYPE_EXTRA, then replaced by report.source when arguments exist; only the
     * value "past_walks" keeps the swipe button visible.
     */
    public String type;
    // 1 shows the photo, 2 shows the map
    public int photoMode;

    /**
     * Returns false when there is no report or no walk; otherwise the walk's service type is
     * mapped through WagServiceType and that type decides.
     */
    public final boolean isDigitalTrainingReport() {
        if(report != null && report.walk != null) {
            WalkRecord record = report.walk;
            return WagServiceType.getWagServiceType(record.getServiceType()).isDigitalTraining();
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before anything else so that session is filled before onCreateView reads
        // session.owner in photo mode.
        ActivityInjector.component.inject(this);
        super.onAttach(context);
        // Only the context, normally the host activity, is checked for Listener; any other host
        // fails the attach with a RuntimeException.
        if (context instanceof Listener) {
            listener = (Listener) context;
        } else {
            throw new RuntimeException(context.getClass().getCanonicalName() + " or " +
                    getParentFragment().getClass().getCanonicalName() + " must implement " +
                    ReportImageFragment.Listener.class.getCanonicalName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mapview != null) {
            mapview.onCreate(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_image, container, false);
        unbinder = ButterKnife.a(this, view);
        // MapView must receive onCreate with the saved state before it is used, and mapview is
        // only bound from the line above.
        mapview.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Bundle args = getArguments();
            type = args.getString(TYPE_EXTRA);
            report = args.getParcelable(REPORT_EXTRA);
        }
        // The photo starts hidden; if TYPE_EXTRA is missing and the walk is not digital training,
        // photoMode stays 0, neither branch below runs, and the photo stays hidden.
        photo.setVisibility(View.GONE);
        Bundle args = getArguments();
        mapColor = ContextCompat.getColor(getActivity(), R.color.map);
        if (args != null) {

            String photoModeType = args.getString(TYPE_EXTRA);
            if (photoModeType != null) {
                // Any non-null value other than "MAP" gives photo mode, so for example "PHOTO"
                // sets 1 and "MAP" sets 2.
                if (photoModeType.equals("MAP")) {
                    photoMode = 2;
                } else {
                    photoMode = 1;
                }
            }
            type = report.source;
            // The constant is the receiver of equals, so a null source simply hides the swipe
            // button.
            if (!"past_walks".equals(type)) {
                swipeButton.setVisibility(View.GONE);
            }
            // Digital training overrides the mode from the arguments: even a "MAP" request ends in
            // photo mode with the swipe button hidden, whatever the source.
            if (isDigitalTrainingReport()) {
                photoMode = 1;
                swipeButton.setVisibility(View.GONE);
            }
            if (photoMode == 1) {
                photo.setVisibility(View.VISIBLE);
                mapview.setVisibility(View.GONE);
                // The walk's image is the default; for digital training it is replaced by the
                // first dog's image_url only when the owner has at least one dog. A null URL
                // leaves the photo view visible but empty.
                String url = this.report.walk.getImageUrl();
                if(isDigitalTrainingReport()) {
                    Owner owner = session.owner;
                    if(owner != null && owner.dogs != null && !owner.dogs.isEmpty()) {
                        url = session.owner.dogs.get(0).image_url;
                    }
                }
                if (url != null) {
                    GlideApp.with(this).load(url).into(photo);
                }
            }

            if (photoMode == 2) {
                photo.setVisibility(View.GONE);
                mapview.setVisibility(View.VISIBLE);
                // In map mode the walk image becomes a thumbnail in the swipe button, with
                // 20-pixel rounded corners and ic_user as placeholder.
                String url = report.walk.getImageUrl();
                if (url != null) {
                    GlideApp.with(getActivity()).load(url)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                            .placeholder(R.drawable.ic_user)
                            .into(swipeButton);
                }
                // The ic_user tag is set on the swipe button whether or not a URL was loaded.
                ImageUtils.Companion.setImageDrawableTag(swipeButton, R.drawable.ic_user);
                ArrayList<PhotoPoint> photoPoints = report.walk.getPhotoPoints();
                c_2.a(getActivity());
                // Map drawing happens in MapReadyCallback once the map is ready, using this
                // fragment and the walk's photo points.
                mapview.getMapAsync(new MapReadyCallback(this, photoPoints));
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceSate) {
        super.onViewCreated(view, savedInstanceSate);
    }

    @Override
    public void onDestroy() {
        if (mapview != null) {
            mapview.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // unbinder.unbind() below sets mapview to null, so the map's destroy call has to come
        // before it.
        if (mapview != null) {
            mapview.onDestroy();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops holding the activity after detach; clicks after this point
        // would find no listener.
        listener = null;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapview != null) {
            mapview.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own pause, and it is resumed and started only
        // after the fragment's own calls, so the MapView's lifecycle stays inside the fragment's.
        if (mapview != null) {
            mapview.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapview != null) {
            mapview.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapview != null) {
            mapview.onStart();
        }
    }

    /**
     * The click is wired to swipe_button by ReportImageFragment_ViewBinding, which also debounces
     * it.
     */
    @OnClick
    public void onViewClicked() {
        listener.onSwipeRequested();
    }

    public interface Listener {
        void onSwipeRequested();
    }
}
