/*
 * Tracks a walk that is in progress for the owner. It shows a map of the walker's route and pins,
 * distance and time chips, the walker's details, optional content cards, a premium savings banner
 * with a countdown, and a prompt for service extensions. onViewCreated reads the walk and walker
 * from PersistentDataManager, and the map arrives later through getMapAsync and initMap.
 * runnableMethod asks for new location points on each poll while the walk is not completed, and
 * every third poll it also zips the walk summary with a credit check. A location response passes
 * through a feature-flag read into processWalkLocation, which draws route segments, adds pins,
 * moves the single dog marker through a shared Glide target, and schedules the next poll. The
 * static wSeconds, wDistance and wName keep the latest values so other code can read them through
 * static getters.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braze.Braze;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.models.cards.Card;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.FragmentHomeCurrentWalkBinding;
import com.lanvaria.wagandroid554504.deeplink.UriToIntentMapper;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.Walk;
import com.lanvaria.wagandroid554504.model.WalkVideoData;
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.lanvaria.wagandroid554504.ui.activity.CurrentWalkVideoPlayer;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.WebViewActivity;
import com.lanvaria.wagandroid554504.ui.fragments.AbstractPollingFragment;
import com.lanvaria.wagandroid554504.ui.home.BrazeContentCardAdapter;
import com.lanvaria.wagandroid554504.ui.home.model.CustomContentCard;
import com.lanvaria.wagandroid554504.ui.home.model.CustomContentCardType;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity;
import com.lanvaria.wagandroid554504.ui.reports.Report;
import com.lanvaria.wagandroid554504.util.BitmapUtil;
import com.lanvaria.wagandroid554504.util.DateUtil;
import com.lanvaria.wagandroid554504.util.FragmentUtils;
import com.lanvaria.wagandroid554504.util.ImageResizer;
import com.lanvaria.wagandroid554504.util.StringUtil;
import com.lanvaria.wagandroid554504.util.TextViewUtilKt;
import com.newrelic.agent.android.NewRelic;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.galtara.commons.util.ImageUtils;
import com.galtara.commons.util.ImageUtilsKt;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.Dog;
import com.galtara.owner.api.response.DogWalkInProgress;
import com.galtara.owner.api.response.DogWalkInProgressResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.WalkAnnotationData;
import com.galtara.owner.api.response.WalkLocationData;
import com.galtara.owner.api.response.WalkLocationResponse;
import com.galtara.owner.api.response.WalkSummaryResponse;
import com.galtara.owner.api.response.WalkerMaskedPhone;
import com.galtara.owner.api.response.chat.StartChatResponse;
import com.galtara.owner.api.response.serviceextension.ServiceExtensionItems;
import com.galtara.owner.api.response.serviceextension.ServiceExtensionResponse;
import com.galtara.owner.persistence.CustomTheme;
import com.galtara.owner.persistence.CustomThemeKt;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.profile.PCGProfileActivity;
import com.galtara.owner.ui.chat.ChatMessageActivity;
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel;
import com.galtara.owner.ui.fragment.dialogfragment.serviceextension.WalkInProgressData;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModel;
import com.galtara.owner.viewmodels.PremiumBenefitsViewModelFactory;
import com.galtara.owner.viewmodels.ServiceExtensionViewModel;
import com.galtara.owner.viewmodels.ServiceExtensionViewModelFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

import timber.log.Timber;

import static com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivityKt.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE;

/**
 * Implements OnMarkerClickListener because initMap registers this fragment on the map, so that
 * taps on video pins can open the video player.
 */
public class HomeCurrentWalkFragment extends AbstractPollingFragment implements GoogleMap.OnMarkerClickListener {

    /**
     * Interval in milliseconds handed to setPollingInterval in onCreate. With mCallCount it sets
     * how often the walk summary is checked: about every third location poll, so roughly every 9
     * seconds of polling.
     */
    private static final int WALK_IN_PROGRESS_INTERVAL = 3000;

    /**
     * Maps each video pin marker to the video it opens, for lookup in onMarkerClick. onDestroyView
     * clears it together with the map, because the Marker keys belong to that map.
     */
    private final Map<Marker, WalkVideoData> videoMarkers = new HashMap<>();
    TextView distanceTextView;
    TextView timeTextView;
    ConstraintLayout videoBannerLayout;
    ImageView walkerProfileImageView;
    TextView walkerNameTextView;
    ImageView contactButton;
    private MapView mapView;
    private GoogleMap googleMap;
    private Context context;
    RecyclerView walkingDogListRecyclerView;
    SlidingUpPanelLayout mSlidePanel;

    @Inject
    WagUserManager mWagUserManager;

    @Inject
    ApiClient mApiClient;

    @Inject
    PersistentDataManager mPersistentDataManager;

    @Inject
    ApiClientKotlin apiClientKotlin;

    /**
     * Owner home latitude and, on the next line, longitude. They are set only when both come in
     * the arguments; otherwise they stay null, and initMap and processWalkLocation test them for
     * null before use.
     */
    private Double mOwnerHomeLat;
    private Double mOwnerHomeLng;
    /**
     * The single dog marker. The first image Glide delivers creates it, and later deliveries only
     * move it to mLastLatLng.
     */
    private Marker mCurrentMarker;
    /**
     * End point of the route drawn so far; the next polyline segment starts here. When the owner
     * home is known, it is reset to the home at the start of each location batch. It is cleared in
     * onDestroyView.
     */
    private LatLng mLastLatLng;
    /**
     * Route color from the holiday theme, set in setHolidayTheme. It keeps its default of 0 if
     * that method never runs.
     */
    private int lineColor;
    private boolean isChatEnabled;
    private String walkerPhoneNumber;
    private String walkerName;
    private String walkerAvatarUrl;
    TextView walkTypeTextView;
    TextView walkTypeDurationTextView;
    private RecyclerView smartModuleRecyclerView;
    private ConstraintLayout brazeContentCardEmptyLayout;
    private BrazeContentCardAdapter brazeContentCardAdapter;
    private List<ServiceExtensionItems> serviceExtensionItems;
    private ServiceExtensionViewModel serviceExtensionViewModel;

    private WagOwnerChatClientViewModel ownerChatClientViewModel;

    private PremiumBenefitsViewModel premiumBenefitsViewModel;

    @Inject
    protected PremiumBenefitsRepository premiumBenefitsRepository;
    @Inject
    FeatureFlagsDBRepository featureFlagsDBRepository;

    /**
     * Counts polls so the summary check runs every third call. Trace from 0: calls 1 to 3 raise it
     * to 3, call 4 finds 3, resets it to 0, checks the summary and raises it to 1, and the next
     * checks fall on calls 7, 10 and so on.
     */
    private int mCallCount = 0;
    /**
     * updated_at of the last location point that had a non-empty timestamp. It is passed to
     * getWalkLocation on the next poll, is null on the first poll, and is reset to null in
     * onDestroyView.
     */
    private String mLastLocationDataTimestamp;
    /**
     * Every location point received so far, appended after each batch is drawn.
     */
    private List<WalkLocationData> mLocationPoints;
    private List<WalkAnnotationData> mAnnotationPoints;

    /**
     * Set to true only when the walk summary reports the dog as rated. After that, runnableMethod
     * stops asking for walk locations.
     */
    private boolean mWalkCompleted = false;

    /**
     * Static so that the latest walk time, distance and walker name outlive this instance and can
     * be read through the static getters. processWalkLocation overwrites the first two, and
     * onActivityCreated sets the name.
     */
    private static int wSeconds = 0;
    private static double wDistance = 0.0;
    private int walkId;

    private int walkerId;

    private static String wName = "";
    /**
     * Video URLs whose banner has already been shown. It keys on the URL rather than on the marker
     * because every poll that repeats a video annotation adds a new Marker object, so without this
     * map the banner would reappear on every poll.
     */
    private final HashMap<String, Boolean> alreadyDisplayedVideoBanner = new HashMap<String, Boolean>();
    private WagEventsManager wagEventsManager;
    private NotShowingReportCardListener notShowingReportCardListener;
    private ConstraintLayout premiumSavingsBanner;
    private TextView premiumSavingsCountDown;
    private TextView premiumSavingsDescription;
    /**
     * Non-null while a countdown is running. handlePremiumSavings, onPause and onDestroy cancel it
     * and set it back to null, and syncCountdownTimerUI only starts a new one while it is null.
     */
    private CountDownTimer premiumSavingsCountDownTimer;
    private WagServiceType wagServiceType;
    /**
     * Elapsed walk time in seconds from the latest location response. It is 0 until the first time
     * value arrives, which both the savings request and the countdown check.
     */
    private long currentWalkTimeInSec;
    /**
     * Number of the owner's dogs, defaulting to 1. A value above 1 shows the count badge on the
     * dog marker.
     */
    private int dogCount = 1;
    /**
     * Extra walk minutes, in the same unit as the service duration, since
     * determineCountDownStartTime multiplies both by 60000. A stored 0 makes onViewCreated fetch
     * the walk in progress to look for a value.
     */
    private int extensionDuration;
    /**
     * Holds both CustomContentCard items and content cards from the library, which is why the
     * element type is Object.
     */
    private final List<Object> contentCards = new ArrayList<>();
    private List<Card> brazeContentCards;
    private IEventSubscriber<ContentCardsUpdatedEvent> mContentCardsUpdatedSubscriber;
    private FragmentHomeCurrentWalkBinding binding;

    /**
     * Implemented by the host activity so that the fragment can hide the report card.
     */
    public interface NotShowingReportCardListener {
        /**
         * The fragment calls this with true when a recurring walk has a past-due balance. In that
         * case no report card is opened and the home state is reset.
         */
        void hideReportCard(boolean showOutstandingBalance);
    }

    /**
     * Last distance parsed from a location response, in the unit the server sends. It is 0.0
     * before any distance arrives.
     */
    public static double getWalkDistance() {
        return wDistance;
    }

    /**
     * Last elapsed walk time in whole seconds, taken from the latest location response.
     */
    public static int getWalkSeconds() {
        return wSeconds;
    }

    /**
     * walkerName comes from persistent storage and may be null, so callers get an empty string
     * instead.
     */
    @NonNull
    public static String getWalkerName() {
        return wName != null ? wName : "";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so that the injected fields are set before any
        // other lifecycle step reads them.
        Injector.obtain().applicationComponent().inject(this);
        super.onAttach(context);
        this.context = context;
        try {
            // The host must implement NotShowingReportCardListener. If it does not, attaching
            // fails at once with a RuntimeException instead of failing later when the listener is
            // called.
            notShowingReportCardListener = (NotShowingReportCardListener) context;
        } catch (ClassCastException e) {
            throw new RuntimeException(FragmentUtils.getAttachErrorMessage(context, NotShowingReportCardListener.class));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to a detached activity.
        notShowingReportCardListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPollingInterval(HomeCurrentWalkFragment.WALK_IN_PROGRESS_INTERVAL);
        // These ViewModels are scoped to this fragment, so they keep their state across view
        // re-creation. The chat LiveData is wired up here, before onActivityCreated observes it.
        wagEventsManager = new ViewModelProvider(this).get(WagEventsManager.class);
        ownerChatClientViewModel = new ViewModelProvider(this).get(WagOwnerChatClientViewModel.class);
        ownerChatClientViewModel.setWagOwnerChatClientLiveData(mApiClient, mWagUserManager);
        serviceExtensionViewModel = new ViewModelProvider(this, new ServiceExtensionViewModelFactory(apiClientKotlin)).get(ServiceExtensionViewModel.class);
        premiumBenefitsViewModel = new ViewModelProvider(this, new PremiumBenefitsViewModelFactory(apiClientKotlin, premiumBenefitsRepository)).get(PremiumBenefitsViewModel.class);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeCurrentWalkBinding.inflate(inflater, container, false);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            // Double.MIN_VALUE, the smallest positive double, serves only as an absent marker.
            // newInstance puts both keys or neither, so either both coordinates are set here or
            // both stay null.
            double latitude = args.getDouble("latitude", Double.MIN_VALUE);
            double longitude = args.getDouble("longitude", Double.MIN_VALUE);
            if (latitude != Double.MIN_VALUE && longitude != Double.MIN_VALUE) {
                mOwnerHomeLat = latitude;
                mOwnerHomeLng = longitude;
            }
        }
        return binding.getRoot();
    }

    /**
     * Copies the binding's views into fields. It has to run before setupClickListeners and before
     * anything else in onViewCreated touches these views.
     */
    private void setupBindings() {
        mSlidePanel = binding.slidingLayout;
        distanceTextView = binding.distanceTextview;
        timeTextView = binding.timeTextview;
        videoBannerLayout = binding.videoBannerLayout;
        walkerProfileImageView = binding.walkerProfileImageView;
        walkerNameTextView = binding.walkerNameTextView;
        contactButton = binding.contactButton;
        walkingDogListRecyclerView = binding.walkingDogListRecyclerView;
        walkTypeTextView = binding.walkTypeTextView;
        walkTypeDurationTextView = binding.walkTypeDurationTextView;
        smartModuleRecyclerView = binding.smartModuleRecyclewView;
        brazeContentCardEmptyLayout = binding.brazeContentCardEmptyLayout;
        premiumSavingsBanner = binding.premiumSavingsBanner.getRoot();
        premiumSavingsDescription = binding.premiumSavingsBanner.premiumSavingsDescriptionTextView;
        premiumSavingsCountDown = binding.premiumSavingsBanner.premiumSavingsCountDown;
    }

    private void setupClickListeners() {
        walkerProfileImageView.setOnClickListener(v -> onWalkerProfileViewClick());
        walkerNameTextView.setOnClickListener(v -> onWalkerProfileViewClick());
        contactButton.setOnClickListener(v -> onViewClicked());
    }

    /**
     * Starts a chat only when a user exists, chat is enabled for this walk and the start-chat
     * LiveData is present; otherwise the tap does nothing. The result arrives through
     * handleStartChatResponse, which dismisses the progress dialog shown here.
     */
    void onViewClicked() {
        if (mWagUserManager.getUser() != null && isChatEnabled
                && ownerChatClientViewModel.getStartChatLiveData() != null) {
            showProgressDialog();
            ownerChatClientViewModel.getStartChatLiveData().startChat(String.valueOf(walkerId));
        }
    }

    /**
     * Opens the walker's profile with walkerId as a string and an empty list as the third
     * argument. It does nothing if the fragment has no context.
     */
    void onWalkerProfileViewClick() {
        if (getContext() != null) {
            startActivity(PCGProfileActivity.createIntent(getContext(), String.valueOf(walkerId),
                    Collections.emptyList()));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        setupBindings();
        setupClickListeners();

        // Read the stored state of the walk in progress
        walkId = mPersistentDataManager.getInt("home_take_over_walk_id");
        walkerPhoneNumber = mPersistentDataManager.getString("home_take_over_walker_phone");
        walkerName = mPersistentDataManager.getString("home_take_over_walker_name");
        walkerAvatarUrl = mPersistentDataManager.getString("home_take_over_walker_avatar");
        walkerId = mPersistentDataManager.getInt("home_take_over_walker_id");
        extensionDuration = mPersistentDataManager.getInt("home_take_over_extension_duration");
        isChatEnabled = mPersistentDataManager.getBoolean("home_take_over_chat_enabled");
        wagServiceType = WagServiceType.getWagServiceType(mPersistentDataManager.getInt("active_service_type"));
        // Must run after extensionDuration is read on the line above, because it fetches the walk
        // only when the stored duration is 0.
        checkServiceExtensionDurationRefreshUIIfApplicable();

        // Created before any poll, because processWalkLocation appends to mLocationPoints.
        mLocationPoints = new ArrayList<>();
        mAnnotationPoints = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        walkingDogListRecyclerView.setLayoutManager(linearLayoutManager);

        Owner user = mWagUserManager.getUser();
        if (user != null && user.dogs != null) {
            List<Dog> dogs = user.dogs;
            // dogCount follows the number of the user's dogs, which decides whether the marker
            // shows a count badge. With no user or no dogs it stays at 1 and no adapter is set.
            dogCount = dogs.size();
            WalkingDogAdapter walkingDogAdapter = new WalkingDogAdapter(dogs);
            walkingDogListRecyclerView.setAdapter(walkingDogAdapter);
        }

        FragmentActivity activity = getActivity();
        // Returning here skips map setup, content cards and the service-extension observers, so
        // the fragment then shows only the static views.
        if (activity == null) {
            Timber.tag("HHHHH").e("activity == null");
            return;
        }
        // Only a DrawerActivity gets the holiday theme. In other hosts lineColor and the chip
        // styling keep their defaults.
        if (activity instanceof DrawerActivity) {
            setHolidayTheme(view, (DrawerActivity) activity);
        } else {
            Timber.tag("HHHHH").e("activity NOT an instanceof DrawerActivity");
        }

        /**set on map ready*/
        mapView = view.findViewById(R.id.mapview);
        // MapView needs the fragment's lifecycle forwarded to it, starting with onCreate and the
        // saved bundle. onResume, onPause, onLowMemory and onDestroyView forward the rest.
        mapView.onCreate(bundle);
        // The map arrives asynchronously, so googleMap may still be null when the first location
        // response comes in. processWalkLocation checks for that before drawing.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap map) {
                HomeCurrentWalkFragment.this.initMap(activity, map);
            }
        });


        // Content cards are set up only when this persistent flag is on. Otherwise the card list
        // and its Braze subscription stay unused.
        boolean liveWalkContentCards = mPersistentDataManager.getLiveWalkContentCards();
        if (liveWalkContentCards) {
            setUpContentCards();
        }
        serviceExtensionObserver();
    }

    /**
     * Fetches the walk in progress only when no extension is stored. Errors are swallowed, so the
     * stored 0 stays and the duration display shows no extension.
     */
    private void checkServiceExtensionDurationRefreshUIIfApplicable() {
        if (extensionDuration == 0) {
            addDisposable(mApiClient.getDogWalkInProgress()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ownerWalkInProgressEvent -> applyDogWalkInProgress(ownerWalkInProgressEvent), throwable -> {
                    }));
        }
    }

    /**
     * Takes extension_duration from the walk, if both the response and its walk are non-null, and
     * redraws the walk type and duration text with it.
     */
    private void applyDogWalkInProgress(DogWalkInProgressResponse dogWalkInProgressResponse) {
        if (dogWalkInProgressResponse != null) {
            DogWalkInProgress walk = dogWalkInProgressResponse.walk;
            if (walk != null) {
                extensionDuration = walk.extension_duration;
                Timber.i("extensionDuration" + extensionDuration);
                setWalkTypeAndDurationDisplay();
            }
        }
    }


    /**
     * Applies the drawable to the chip found by id, and only logs if that chip is not in this
     * view.
     */
    private void setBackground(@NonNull View view,
                               @NonNull Drawable background,
                               int chipLayoutId) {
        View chipLayout = view.findViewById(chipLayoutId);
        if (chipLayout != null) {
            chipLayout.setBackground(background);
        } else {
            Timber.e("chipLayout == null");
        }
    }

    /**
     * Applies the holiday theme's route color, the bottom layout background, the chip backgrounds
     * and text colors, and the action bar theme. A background resource takes priority over a plain
     * background color when the theme gives one.
     */
    private void setHolidayTheme(@NonNull View view, @NonNull DrawerActivity activity) {

        CustomTheme customTheme = CustomThemeKt.holidayTheme();

        // Line color
        lineColor = ContextCompat.getColor(activity, customTheme.getMapLineColorId());

        // Bottom Layout background color
        View bottomLayout = view.findViewById(R.id.bottom_layout);
        if (bottomLayout != null) {
            Integer backgroundResId = customTheme.getBackgroundResId();
            if (backgroundResId != null) {
                bottomLayout.setBackgroundResource(backgroundResId);
            } else {
                bottomLayout.setBackgroundColor(
                        getResources()
                                .getColor(customTheme.getBackgroundId()));
            }
        } else {
            Timber.e("bottomLayout == null");
        }

        // Chips background
        Drawable holidayBackground = ContextCompat.getDrawable(activity, customTheme.getChipBackground());
        if (holidayBackground != null) {
            setBackground(view, holidayBackground, R.id.distanceLayout);
            setBackground(view, holidayBackground, R.id.timeLayout);
        } else {
            Timber.e("holidayBackground == null");
        }

        // Chips text color
        int textColorId = customTheme.getChipTextColorId();
        TextViewUtilKt.setTextColorByRes(distanceTextView, textColorId);
        TextViewUtilKt.setTextColorByRes(timeTextView, textColorId);

        // Action Bar Background and Text
        activity.setActionBarTheme(customTheme);

    }

    /**
     * Keeps the map, turns off the my-location button and the toolbar, and listens for marker
     * taps. A failure in MapsInitializer is only logged, and setup continues.
     */
    private void initMap(FragmentActivity activity,
                         GoogleMap googleMap) {
        try {
            MapsInitializer.initialize(activity.getApplicationContext());
        } catch (Exception e) {
            Timber.e(e, "error initializing Google Map");
        }

        this.googleMap = googleMap;

        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        this.googleMap.setOnMarkerClickListener(this);

        if (mOwnerHomeLat != null && mOwnerHomeLng != null) {
            LatLng ownerHomeLatLng = new LatLng(mOwnerHomeLat, mOwnerHomeLng);
            // Zooms to level 17 on the owner's home. The delayed task below then frames the home
            // again, zooms out one level and adds the home pin.
            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ownerHomeLatLng, 17f));

            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // The task runs on the main thread one second later. The builder passed along is empty
            // and is used only in the fallback branch of moveCameraToOwnerHome.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                moveCameraToOwnerHome(googleMap, builder);
            }, 1000);
        }
    }

    /**
     * A savings string of exactly "$0.00" hides the banner. Any other value cancels the running
     * countdown first, because syncCountdownTimerUI only starts a new timer while the field is
     * null, so the countdown restarts from a freshly computed start time.
     */
    private void handlePremiumSavings(@NonNull String savings) {
        Timber.i("Service savings of " + savings);
        if (!Objects.equals(savings, "$0.00")) {
            if (premiumSavingsCountDownTimer != null) {
                premiumSavingsCountDownTimer.cancel();
                premiumSavingsCountDownTimer = null;
            }
            premiumSavingsBanner.setVisibility(View.VISIBLE);
            setSavingsText(savings);
            syncCountdownTimerUI();
        } else {
            hidePremiumSavingsBanner();
        }
    }

    private void setSavingsText(@NonNull String savings) {
        // The savings value fills the string resource's format argument, and the result is shown
        // as legacy-mode HTML.
        String premiumSavingsText = String.format(getString(R.string.get_money_back_with_premium), savings);
        premiumSavingsDescription.setText((Html.fromHtml(premiumSavingsText, Html.FROM_HTML_MODE_LEGACY)));
    }

    /**
     * Starts the countdown only when there is time left before the cut-off, the walk time is known
     * and no timer is running. In every other case the banner is hidden.
     */
    private void syncCountdownTimerUI() {
        long countDownStartTime = determineCountDownStartTime();
        if (countDownStartTime > 0 && currentWalkTimeInSec > 0 && premiumSavingsCountDownTimer == null) {
            startCountDownTimer(countDownStartTime);
        } else {
            hidePremiumSavingsBanner();
        }
    }

    private void startCountDownTimer(long countDownStartTime) {
        // Ticks once a second and shows the remaining time as minutes and seconds. When it
        // finishes, the banner is hidden.
        premiumSavingsCountDownTimer = new CountDownTimer(countDownStartTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time = DateUtil.parseMillisecondsToMinutesAndSeconds(millisUntilFinished);
                premiumSavingsCountDown.setText(time);
            }

            @Override
            public void onFinish() {
                hidePremiumSavingsBanner();
            }
        }.start();
    }

    /**
     * Gives the milliseconds left until five minutes before the scheduled end. For a duration of
     * "30", an extension of 15 and 600 seconds walked: 2,700,000 − 600,000 − 300,000 = 1,800,000
     * ms, a 30-minute countdown. getDuration must be a numeric string here, because Long.parseLong
     * throws otherwise.
     */
    private long determineCountDownStartTime() {
        long currentWalkTimeInMills = currentWalkTimeInSec * 1000L;
        long totalTime = ((Long.parseLong(wagServiceType.getDuration()) * 60000L) + (extensionDuration * 60000L));
        long fiveMinutesInMills = 5 * 60 * 1000;
        return totalTime - currentWalkTimeInMills - fiveMinutesInMills;
    }

    private void hidePremiumSavingsBanner() {
        premiumSavingsBanner.setVisibility(View.GONE);
    }


    /**
     * Only a non-empty masked contact replaces the phone number read from persistent storage.
     */
    private void processGetWalkerMaskedPhoneResponse(@NonNull WalkerMaskedPhone walkerMaskedPhone) {
        if (!TextUtils.isEmpty(walkerMaskedPhone.contact)) {
            walkerPhoneNumber = walkerMaskedPhone.contact;
        }
    }

    private void processGetWalkSummaryResponse(WalkSummaryResponse walkSummaryResponse) {
        // Null flags in the summary count as false.
        boolean isWalkRated = walkSummaryResponse.is_dog_rated != null && walkSummaryResponse.is_dog_rated;
        boolean isWalkCompleted = walkSummaryResponse.is_completed != null && walkSummaryResponse.is_completed;

        Date completedDate;
        // If service was completed, check if it's been at least 5 mins since service completed,
        // only update walking state if it hasn't been 5+ mins
        if (walkSummaryResponse.walk_completed_local != null) {
            completedDate = DateUtil.parseDateAndTimeString(walkSummaryResponse.walk_completed_local);
        } else {
            // A completion time of now gives a difference of 0 seconds, so the five-minute check
            // below stays false.
            completedDate = new Date();  // If walk completed, but we don't know when, just go with now as it will be false
        }
        if (completedDate == null) {
            completedDate = new Date(); // If fail parsing, just go with now as it will be false
        }

        // Three outcomes. A rated walk opens the report card and stops location polling. A walk
        // completed more than 300 seconds ago without a rating returns the user to the home
        // screen; for example, completion 6 minutes ago gives 360 > 300. Anything else only logs
        // and waits for the next summary check.
        if (isWalkRated) {
            mWalkCompleted = true;
            // All data needed to show the report card is present, show it immediately
            String photoUrl = StringUtil.encodeUrlFromString(StringUtil.opt(walkSummaryResponse.photo_url));
            String avatarUrl = walkSummaryResponse.walker != null ? walkSummaryResponse.walker.thumb : null;
            Walk walk = Walk.from(walkId, photoUrl, avatarUrl, walkSummaryResponse);
            com.galtara.owner.api.response.FeatureFlags featureFlags =
                    walkSummaryResponse.feature_flags;
            com.lanvaria.wagandroid554504.model.FeatureFlags flags = (featureFlags == null) ? null
                    : com.lanvaria.wagandroid554504.model.FeatureFlags.from(featureFlags);
            Report r = new Report(walk, flags);
            r.tipType = walkSummaryResponse.tip_type;
            r.tipAmount = walkSummaryResponse.tip_amount;

            int wagServiceTypeValue = walk.walkTypeId();
            String walkIdString = String.valueOf(walkId);
            WagServiceType serviceType = WagServiceType.getWagServiceType(wagServiceTypeValue);
            // The "Service Completed" event is sent only for a known service type that has branded
            // display data and a category, a positive walkId, and a stored initiated flag.
            // Removing that flag afterwards keeps the event to once per walk.
            if (serviceType != WagServiceType.UNKNOWN && walkId > 0 && (serviceType.getBrandedDisplayData() != null) &&
                    (serviceType.getCategory() != null) && mPersistentDataManager.getBranchServiceInitiatedForWalk(walkId)) {
                Timber.d("BRANCH EVENT Service Completed");
                new WagEventsManager().addServiceStateBranchEvent(getContext(), "Service Completed", serviceType.getBrandedDisplayData(),
                        serviceType.getCategory(), walkIdString);
                mPersistentDataManager.removeBranchServiceInitiatedForWalk(walkId);
            }

            Owner owner = mWagUserManager.getUser();
            // The report card opens only when both the walker and the owner are present, but the
            // home state is reset either way.
            if (walkSummaryResponse.walker != null && owner != null) {
                startActivity(NewReportCardActivity.createIntent(getContext(), r, walkSummaryResponse.walker, owner.id, false));
            }
            if (mPersistentDataManager != null) {
                mPersistentDataManager.resetHomeToDefault();  // Make sure we're back to home now
            }
        } else if (isWalkCompleted && DateUtil.getDiffBetweenDatesInSeconds(completedDate, new Date()) > 5 * 60) {
            // Walk is completed, but rating hasn't been given within 5 minutes, send user back to home screen
            Timber.d("Walk completed but not rated, sending user back to home.");
            if (mPersistentDataManager != null) {
                mPersistentDataManager.resetHomeToDefault();  // Make sure we're back to home now
            }
            startActivity(DrawerActivity.createIntent(getActivity(), DrawerActivity.FragmentEnum.HOME));
        } else {
            Timber.e("walk has not been completed yet");
        }
    }

    /**
     * True only when past-due info exists and its amount is above zero.
     */
    private boolean hasPastBalance(@NonNull CheckCredit checkCreditResponse) {
        return checkCreditResponse.past_due_info != null && checkCreditResponse.past_due_info.past_due > 0d;
    }

    private void moveCameraToOwnerHome(GoogleMap googleMap, LatLngBounds.Builder builder) {
        // Frames the owner's home as a single-point bounds with no padding. Only after that
        // animation finishes does it zoom out one level; if the animation is cancelled, it does
        // not zoom out.
        if ((mOwnerHomeLat != 0) && (mOwnerHomeLng != 0)) {
            LatLng ownerHomeLatLng = new LatLng(mOwnerHomeLat, mOwnerHomeLng);
            LatLngBounds.Builder ownerHomeBuilder = new LatLngBounds.Builder();
            ownerHomeBuilder.include(ownerHomeLatLng);

            // Center the camera on the owner's home, then zoom out one level
            try {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(ownerHomeBuilder.build(), 0),
                        new GoogleMap.CancelableCallback() {
                            @Override
                            public void onFinish() {
                                CameraUpdate zoomOut = CameraUpdateFactory.zoomBy(-1);
                                googleMap.moveCamera(zoomOut);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }
                );

            } catch (Exception e) {
                // An exception from animateCamera is recorded as a NewRelic attribute instead of
                // crashing. The home pin is still added below if the fragment is attached.
                NewRelic.setAttribute("map_size_zero_crash", e.getMessage());
            }
            if (isAdded()) {
                addPin(new LatLng(mOwnerHomeLat, mOwnerHomeLng), R.drawable.ic_map_owner_home);
            }
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(builder.build().getCenter(), 17f));
        }
    }

    /**
     * The combiner for the zip in runnableMethod. It returns true when a recurring walk with a
     * past-due balance routes the user away through hideReportCard; otherwise it processes the
     * summary and returns false. ignoreCreditResult discards the result either way.
     */
    private Boolean handleWalkSummary(@Nullable WalkSummaryResponse walkSummaryResponse, @NonNull CheckCredit checkCreditResponse) {
        if (walkSummaryResponse.is_recurring && hasPastBalance(checkCreditResponse)) {
            if (mPersistentDataManager != null) {
                mPersistentDataManager.resetHomeToDefault();
            }
            notShowingReportCardListener.hideReportCard(true);
            return true;
        } else {
            processGetWalkSummaryResponse(walkSummaryResponse);
        }
        return false;
    }

    /**
     * Updates the chips, adds annotation pins, draws the new route segments and moves the dog
     * marker. It then schedules the next poll, which happens even when the response is null.
     */
    private void processWalkLocation(@Nullable WalkLocationResponse locationResponse,
                                     @NonNull FrontEndFeatureFlagsResponse flags) {
        if (locationResponse != null) {
            if (locationResponse.distance != null) {
                // The distance arrives as a string. The parsed value is shown with rounding and
                // also stored in the static wDistance.
                Double distance = Double.parseDouble(locationResponse.distance);
                distanceTextView.setText(getString(R.string.current_walk_distance, StringUtil.formatDoubleWithRounding(distance)));
                wDistance = distance;
            }

            if (locationResponse.time != null) {
                // Checked before currentWalkTimeInSec is overwritten below, so while it is still 0
                // the savings request goes out with the first time value received.
                if (mPersistentDataManager.getLiveWalkPremiumUpsell() && TextUtils.isEmpty(String.valueOf(currentWalkTimeInSec)) || currentWalkTimeInSec <= 0L) {
                    premiumBenefitsViewModel.getPremiumSavingsPerService(String.valueOf(walkId));
                }
                currentWalkTimeInSec = locationResponse.time;
                int seconds = locationResponse.time;
                // Integer division truncates, so 150 seconds shows as 2 minutes.
                int minutes = seconds / 60;
                timeTextView.setText(getString(R.string.current_walk_time, String.valueOf(minutes)));
                wSeconds = seconds;
            }

            if (locationResponse.annotationdata != null) {
                for (WalkAnnotationData annotation : locationResponse.annotationdata) {
                    Double latitude = null;
                    Double longitude = null;
                    WalkVideoData walkVideoData = null;
                    // A coordinate that fails to parse leaves latitude or longitude null, and the
                    // check below then skips that annotation without stopping the loop.
                    try {
                        latitude = Double.valueOf(annotation.latitude);
                        longitude = Double.valueOf(annotation.longitude);
                    } catch (Exception e) {
                        Timber.e(e, "error parsing coordinates for walk.");
                    }

                    // Pins need a ready map and an attached fragment, because addPin reads
                    // resources. Annotations that arrive before the map is ready are not drawn.
                    if (googleMap != null && latitude != null && longitude != null && isAdded()) {

                        if (annotation.pin_type.equals("pee")) {
                            addPin(new LatLng(latitude, longitude), R.drawable.ic_gps_pin_pee);

                        } else if (annotation.pin_type.equals("poo")) {
                            addPin(new LatLng(latitude, longitude), R.drawable.ic_gps_pin_poop);

                        } else if (annotation.pin_type.equalsIgnoreCase("video")) {
                            // Displays the pin and a banner if there is a video.
                            // The banner has an onclick listener that will navigate to a video player activity.
                            if (annotation.attachment != null && flags.getCurrentWalkVideos()) {
                                Timber.i("You just got a video from you walker.");
                                Marker marker = addPin(new LatLng(latitude, longitude), R.drawable.popup_camera_drop);
                                Timber.d("Adding a new video and showing the banner for the following video url " + annotation.attachment.video_url);
                                try {
                                    walkVideoData =
                                            new WalkVideoData(
                                                    annotation.attachment.video_url,
                                                            annotation.attachment.video_thumbnail,
                                                            annotation.attachment.video_duration,
                                                            annotation.attachment.video_file_size);

                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                if ((walkVideoData != null) && (this.videoMarkers.get(marker) == null)) {
                                    this.videoMarkers.put(marker, walkVideoData);
                                    // The banner is shown once per video URL. A later poll still
                                    // adds a pin and a marker mapping for the same video.
                                    if (alreadyDisplayedVideoBanner.get(walkVideoData.getVideoUrl()) == null) {
                                        alreadyDisplayedVideoBanner.put(walkVideoData.getVideoUrl(), true);
                                        showVideoBanner(walkVideoData);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (locationResponse.locationdata != null) {
                // Each batch starts its first segment from the owner's home when the home is
                // known; otherwise it continues from the previous batch's last point.
                if ((mOwnerHomeLat != null) && (mOwnerHomeLng != null)) {
                    mLastLatLng = new LatLng(mOwnerHomeLat, mOwnerHomeLng);
                }
                // For each point, draw a line to it from the previous point
                int widthPolyline = getResources().getDimensionPixelSize(R.dimen.space_small_x);

                for (WalkLocationData location : locationResponse.locationdata) {
                    String timestamp = location.updated_at;
                    // The timestamp is tracked even for points whose coordinates are missing.
                    if ((timestamp != null) && !timestamp.isEmpty()) {
                        mLastLocationDataTimestamp = timestamp;
                    }
                    LatLng locationLatLng = getLocationLatLng(location);

                    if (locationLatLng != null) {

                        if (googleMap != null) {
                            // The first point with no previous point is not connected to anything;
                            // it only becomes the start of the next segment.
                            if (mLastLatLng != null) {
                                // Center the map to point to this pin (once we have a previous point we can do this against)
                                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 17f));

                                // Set up line from last point to this point
                                PolylineOptions polylineOptions = new PolylineOptions()
                                        .add(mLastLatLng, locationLatLng)
                                        .width(widthPolyline)
                                        .color(lineColor);

                                googleMap.addPolyline(polylineOptions);
                            }
                        }

                        mLastLatLng = locationLatLng;  // Set new "last location" to this point

                        // Move the dog marker to the current location
                        addOwnerMarker();
                    }
                }

                // Keep all received points
                mLocationPoints.addAll(locationResponse.locationdata);
            }

        }
        // Make another call to getWalkLocation api once this call returns
        mHandler.postDelayed(mRunnable, mPollingInterval);
    }

    /**
     * Returns null when either coordinate string is null or empty. A non-empty, non-numeric string
     * makes Double.parseDouble throw here, because this path does not catch it.
     */
    @Nullable
    private LatLng getLocationLatLng(WalkLocationData location) {
        // Cast strings to doubles
        String latitudeString = location.latitude;
        String longitudeString = location.longitude;

        if ((latitudeString != null) && !latitudeString.isEmpty() && (longitudeString != null) && !longitudeString.isEmpty()) {
            double latitude = Double.parseDouble(latitudeString);
            double longitude = Double.parseDouble(longitudeString);

            return new LatLng(latitude, longitude);
        }
        return null;
    }

    /**
     * Add pin marker to the map.
     *
     * @param latLng Position to put pin.
     * @param iconId Icon for the pin (R.drawable.xyz)
     */
    private Marker addPin(LatLng latLng, @DrawableRes int iconId) {

        // The owner-home pin is drawn as a larger square; every other pin uses space_large_x for
        // width and space_larger_x for height. The bitmap is decoded at a reduced sample size to
        // fit these sizes.
        int widthPin;
        if (iconId == R.drawable.ic_map_owner_home) {
            widthPin = getResources().getDimensionPixelSize(R.dimen.spacing_ultra_mega_xlarge);
        } else {
            widthPin = getResources().getDimensionPixelSize(R.dimen.space_large_x);
        }

        int heightPin = iconId == R.drawable.ic_map_owner_home ? getResources().getDimensionPixelSize(R.dimen.spacing_ultra_mega_xlarge) :
                getResources().getDimensionPixelSize(R.dimen.space_larger_x);

        // zIndex 0.5 keeps pins below the dog marker, which uses 0.75. The map must already be
        // ready, because the marker is added to googleMap directly.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .zIndex(.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(ImageResizer.decodeSampledBitmapFromResource(getResources(), iconId, widthPin, heightPin)));
        return googleMap.addMarker(markerOptions);
    }

    /**
     * Loads the owner's dog image, circle-cropped, with the theme's map pin as placeholder and
     * error image, or loads the default dog icon when there is no URL. Both paths load into the
     * same target.
     */
    private void addOwnerMarker() {
        Owner owner = mWagUserManager.getUser();
        String markerURL = null;
        if (owner != null && owner.dog != null) {
            markerURL = owner.dog.image_url;
        }

        if (markerURL != null && !markerURL.isEmpty()) {
            String url = StringUtil.encodeUrlFromString(StringUtil.opt(markerURL));

            Reference<Activity> activityRef = new WeakReference<>(getActivity());
            int resourceId = CustomThemeKt.holidayTheme().getMapPinImage();
            GlideApp.with(activityRef.get()).load(url)
                    .placeholder(resourceId)
                    .error(resourceId)
                    .apply(new RequestOptions().circleCrop())
                    .into(dogMarkerGlideCustomTarget);
        } else {
            loadDefaultDogIcon();
        }
    }

    private void loadDefaultDogIcon() {
        Reference<Activity> activityRef = new WeakReference<>(getActivity());
        GlideApp.with(activityRef.get()).load(R.drawable.ic_dog)
                .apply(new RequestOptions().circleCrop())
                .into(dogMarkerGlideCustomTarget);
    }


    /**
     * The custom target that turns the loaded dog image into the dog marker on the map
     */
    private final CustomTarget dogMarkerGlideCustomTarget = new CustomTarget() {
        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // do nothing
        }

        @Override
        public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {

            // Nothing is drawn while the fragment is paused or detached.
            if (isPausedOrDetached()) return;
            Activity activity = getActivity();
            if (activity == null) {
                Timber.e("No activity");
                return;
            }

            // init custom marker view
            @SuppressLint("InflateParams") View customMarkerView = activity
                    .getLayoutInflater()
                    .inflate(R.layout.view_marker_image_in_pin, mSlidePanel, false);

            // init map pin
            ImageView markerPinImageView = customMarkerView.findViewById(R.id.markerPin);
            // inflate theme
            CustomTheme customTheme = CustomThemeKt.holidayTheme();

            ImageView badgeCountImageView = customMarkerView.findViewById(R.id.badgeCountImageView);
            TextView dogCountTextView = customMarkerView.findViewById(R.id.dogCountTextView);
            //Set dog count badge icon only when dog count is more than 1 for shared walks
            if (badgeCountImageView != null && dogCountTextView != null) {
                if (dogCount > 1) {
                    badgeCountImageView.setVisibility(View.VISIBLE);
                    dogCountTextView.setVisibility(View.VISIBLE);
                    dogCountTextView.setText(String.format(Locale.US, "%d", dogCount));
                } else {
                    badgeCountImageView.setVisibility(View.GONE);
                    dogCountTextView.setVisibility(View.GONE);
                }
            }


            // set the pin image
            ImageUtilsKt.setImage(markerPinImageView, customTheme.getMapPinImage());

            // set the loaded dog image
            ImageView dogImageView = customMarkerView.findViewById(R.id.markerPinImage);

            // Glide may deliver either a Bitmap or a BitmapDrawable, and both are turned into the
            // dog image, with ic_dog as fallback.
            if (o instanceof Bitmap) {
                ImageUtils.Companion.setImageDrawable(dogImageView, (Bitmap) o, R.drawable.ic_dog);
            } else {
                if (o instanceof BitmapDrawable) {
                    Bitmap bitmapDrawable = ((BitmapDrawable) o).getBitmap();
                    ImageUtils.Companion.setImageDrawable(dogImageView, bitmapDrawable, R.drawable.ic_dog);
                }

            }

            // The first delivery creates the marker at the route's end, centered on the point.
            // Later deliveries only move it, so the icon, including the dog count badge, stays as
            // it was when the marker was created.
            if (mCurrentMarker == null && mLastLatLng != null) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(mLastLatLng)
                        .zIndex(.75f)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.fromView(customMarkerView)))
                        .anchor(.5f, .5f);

                if (googleMap != null) {
                    mCurrentMarker = googleMap.addMarker(markerOptions);
                }
            } else {
                if (mCurrentMarker != null && mLastLatLng != null) {
                    mCurrentMarker.setPosition(mLastLatLng);
                }
            }

        }

    };

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        // Returns true to consume taps on video pins and open the player. Every other marker
        // returns false, so the map applies its default tap handling.
        if (!this.videoMarkers.isEmpty()) {
            WalkVideoData video = this.videoMarkers.get(marker);
            if (this.videoMarkers.containsKey(marker)) {
                if (video != null) {
                    navigateToVideoPlayer(video);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Opens the player for this video, hides the banner if it is showing, and marks the video as
     * viewed.
     */
    private void navigateToVideoPlayer(@NonNull WalkVideoData video) {
        Intent intent = CurrentWalkVideoPlayer.createIntent(getContext(), video.getVideoUrl());
        startActivity(intent);
        // Hide the banner and mark the video as viewed.
        if (this.videoBannerLayout.getVisibility() == View.VISIBLE) {
            this.videoBannerLayout.setVisibility(View.GONE);
        }
        video.setHasBeenViewed(true);
    }

    private void showVideoBanner(@NonNull WalkVideoData walkVideoData) {
        // Hidden first so the banner is refilled before it shows again. A newer video replaces the
        // previous banner's contents and click target.
        if (this.videoBannerLayout.getVisibility() != View.GONE) {
            this.videoBannerLayout.setVisibility(View.GONE);
        }
        if (getView() == null || this.videoBannerLayout == null) {
            return;
        }

        ImageView walkerAvatarImageView = this.videoBannerLayout.findViewById(R.id.walker_avatar_imageView);

        ImageView videoThumbnailImageView = this.videoBannerLayout.findViewById(R.id.video_thumbnail);
        TextView videoTimeTextView = this.videoBannerLayout.findViewById(R.id.video_duration_textView);
        TextView videoTextView = this.videoBannerLayout.findViewById(R.id.video_label);
        CustomTheme customTheme = CustomThemeKt.holidayTheme();


        int resolvedColor = ResourcesCompat.getColor(getResources(), customTheme.getNoticeBackgroundId(), null);
        this.videoBannerLayout.setBackgroundColor(resolvedColor);
        videoTextView.setText(getString(R.string.walker_sent_video, walkerName));

        if (!TextUtils.isEmpty(this.walkerAvatarUrl)) {
            // The avatar is loaded at 48 by 48 pixels, rounded and then circle-cropped, with the
            // default user image as placeholder and error image. The tag call records that default
            // image on the view.
            GlideApp.with(getActivity()).load(this.walkerAvatarUrl).placeholder(R.drawable.default_user)
                    .fitCenter()
                    .override(48, 48)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(36)))
                    .apply(new RequestOptions().circleCrop())
                    .error(R.drawable.default_user)
                    .into(walkerAvatarImageView);
            ImageUtils.Companion.setImageDrawableTag(walkerAvatarImageView, R.drawable.default_user);
        } else {
            ImageUtils.Companion.setImageDrawable(getResources(), walkerAvatarImageView, R.drawable.default_user);
        }

        if (!TextUtils.isEmpty(walkVideoData.getThumbnailUrl())) {
            GlideApp.with(getActivity()).load(walkVideoData.getThumbnailUrl()).centerCrop().into(videoThumbnailImageView);
        }
        // The video length is shown followed by " s".
        videoTimeTextView.setText(walkVideoData.getLength() + " s");
        this.videoBannerLayout.setVisibility(View.VISIBLE);
        this.videoBannerLayout.setOnClickListener(new VideoBannerClickListener(walkVideoData));
        alreadyDisplayedVideoBanner.put(walkVideoData.getVideoUrl(), true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The static walker name is published here, after onViewCreated has read walkerName from
        // storage.
        wName = walkerName;

        // Chat results are observed with the view's lifecycle, so a tap in onViewClicked leads to
        // handleStartChatResponse only while the view exists.
        if (ownerChatClientViewModel.getStartChatLiveData() != null) {
            ownerChatClientViewModel
                    .getStartChatLiveData()
                    .observe(getViewLifecycleOwner(), startChatResponse -> handleStartChatResponse(startChatResponse));
        }

        // Service extensions and the masked phone are fetched only for a positive walkId.
        if (!TextUtils.isEmpty(String.valueOf(walkId)) && walkId > 0) {
            serviceExtensionViewModel.fetchServiceExtensions(String.valueOf(walkId));
            getMaskedWalkerContactNumber(String.valueOf(walkId));
        }
    }

    private void getMaskedWalkerContactNumber(@NonNull String walkId) {
        // Registers the disposable when the subscription starts. Errors are ignored, so the stored
        // phone number stays in place.
        mApiClient.getWalkerMaskedPhone(walkId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(this::processGetWalkerMaskedPhoneResponse,
                        HomeCurrentWalkFragment::ignoreMaskedPhoneError);
    }

    private static void ignoreMaskedPhoneError(@NonNull Throwable ignored) {
        // errors are ignored
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the in-app message manager to show any pending in-app message each time the
        // fragment resumes.
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage();

        mapView.onResume();

        // The walker name and avatar are refreshed on every resume from the values read in
        // onViewCreated.
        walkerNameTextView.setText(walkerName);
        ImageUtils.Companion.setCircularImageView(walkerProfileImageView, this.walkerAvatarUrl, R.drawable.default_user);

        setWalkTypeAndDurationDisplay();

        // The premium upsell runs only when its persistent flag is on and walkId is positive.
        if (mPersistentDataManager.getLiveWalkPremiumUpsell() && !TextUtils.isEmpty(String.valueOf(walkId)) && walkId > 0) {
            premiumUpsellObserver(walkId);
        }
    }

    /**
     * Sets the banner's click handler and observes savings with the view's lifecycle. A new
     * savings request goes out only when no countdown is running, which is always the case after
     * onPause has cancelled it.
     */
    private void premiumUpsellObserver(int walkId) {
        setPremiumSavingsClickListener();
        premiumBenefitsViewModel.getServiceSavingLiveData()
                .observe(getViewLifecycleOwner(), this::handlePremiumSavings);

        if (premiumSavingsCountDownTimer == null) {
            premiumBenefitsViewModel.getPremiumSavingsPerService(String.valueOf(walkId));
        }
    }

    private void setUtmSource() {
        // Stored in a static field on WagEventsManager, so this source applies to whatever next
        // reads utmSource.
        WagEventsManager.utmSource = "live_walk_upsell";
        Timber.i("utm source: " + WagEventsManager.utmSource);
    }

    private void setWalkTypeAndDurationDisplay() {
        Timber.i("extensionDuration" + extensionDuration);
        // With an extension of 15 minutes, both texts use the extended-duration strings with "15".
        // With 0, they show the plain branded name and the base duration. Nothing changes while
        // wagServiceType is null.
        if (wagServiceType != null) {
            if (extensionDuration > 0) {
                String formattedDuration = String.valueOf(extensionDuration);
                walkTypeTextView.setText(getResources().getString(R.string.walk_type_header_extended_duration, wagServiceType.getBrandedDisplayData(), formattedDuration));
                walkTypeDurationTextView.setText(getResources().getString(R.string.extended_duration, wagServiceType.getDuration(), formattedDuration));
            } else {
                walkTypeTextView.setText(wagServiceType.getBrandedDisplayData());
                walkTypeDurationTextView.setText(getResources().getString(R.string.dynamic_duration, wagServiceType.getDuration()));
            }

        }
    }

    private void setPremiumSavingsClickListener() {
        // Opens the premium join screen with its request code, after setting the tracking source.
        // It does nothing if the fragment has no context.
        premiumSavingsBanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Context context = getContext();
                if (context != null) {
                    setUtmSource();
                    startActivityForResult(WagPremiumJoinTakeOverActivity.createIntent(context), WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so it cannot tick after the fragment is destroyed.
        if (premiumSavingsCountDownTimer != null) {
            premiumSavingsCountDownTimer.cancel();
            premiumSavingsCountDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the map, the marker state, the content-card subscription and the MapView before
        // super, while these references are still held. binding is set to null afterwards so the
        // destroyed view is not kept.
        if (googleMap != null) {
            // Clearing the map drops all markers and lines, so the marker references are dropped
            // too and the route is fetched again from the start for the new view.
            googleMap.clear();
        }
        mCurrentMarker = null;
        mLastLatLng = null;
        mLastLocationDataTimestamp = null;
        videoMarkers.clear();
        Braze.getInstance(context).removeSingleSubscription(mContentCardsUpdatedSubscriber, ContentCardsUpdatedEvent.class);
        mContentCardsUpdatedSubscriber = null;
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        mapView.onPause();

        // The countdown stops while the fragment is paused. Because the field is now null, the
        // next resume can request savings and start a fresh countdown.
        if (premiumSavingsCountDownTimer != null) {
            premiumSavingsCountDownTimer.cancel();
            premiumSavingsCountDownTimer = null;
        }
        super.onPause();
    }

    private static void printWalkRunnableError(final Throwable ignored) {
        Timber.e("error: " + ignored);
    }

    private static void ignoreCreditResult(Boolean result) {
        // do nothing
    }

    /**
     * One polling step. Every third call zips the walk summary with the credit check; then, while
     * the walk is not completed, it requests location points since the last timestamp. Success
     * continues in processGetWalkLocationResponse and failure in retryWalkLocation, and both
     * schedule the next poll.
     */
    @Override
    public void runnableMethod() {
        if (mApiClient == null) {
            return;
        }

        if (mCallCount == 3) {
            mCallCount = 0;
            Timber.d("making call to getWalkSummary");
            setWalkTypeAndDurationDisplay();

            // zip waits for both responses and then calls handleWalkSummary on the main thread
            // with the pair.
            Observable.zip(
                    mApiClient.getWalkSummary(walkId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(this::addDisposable).toObservable(),
                    mApiClient.getCreditCheck()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(this::addDisposable).toObservable(), this::handleWalkSummary)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HomeCurrentWalkFragment::ignoreCreditResult,
                            HomeCurrentWalkFragment::printWalkRunnableError);

        }
        mCallCount++;
        // Once a rated summary sets mWalkCompleted, no location request is made, so neither
        // processWalkLocation nor retryWalkLocation schedules another poll from this code.
        if (!mWalkCompleted) {
            Timber.d("making call to getWalkLocation()");
            mApiClient.getWalkLocation(walkId, mLastLocationDataTimestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::addDisposable)
                    .subscribe(this::processGetWalkLocationResponse, this::retryWalkLocation);
        }
    }

    private void retryWalkLocation(@NonNull Throwable throwable) {
        // If getWalkLocation() API call fails, log it as an error, but keep polling (that's the whole point of this)
        mHandler.postDelayed(mRunnable, mPollingInterval);
        Timber.e(throwable, "GET /walk/location failed in HomeCurrentWalkFragment, call madeevery 3 seconds to get new location data for walk");
    }

    /**
     * The status comes from the last item that has a service edit. Only "pending" opens the
     * extension bottom sheet, so items with statuses [accepted, pending] open it and [pending,
     * accepted] do not.
     */
    private void handleServiceExtension(@Nullable ServiceExtensionResponse serviceExtensionResponse) {
        if (serviceExtensionResponse != null) {
            serviceExtensionItems = serviceExtensionResponse.getItems();
            if (serviceExtensionItems != null && !serviceExtensionItems.isEmpty()) {
                Timber.i(" service extension response: " + Arrays.toString(serviceExtensionItems.toArray()));
                String status = "";
                for (ServiceExtensionItems item : serviceExtensionItems) {
                    if (item.getServiceEdit() != null) {
                        status = item.getServiceEdit().getOwnerStatus();
                    }
                }
                if (!TextUtils.isEmpty(status) && status.equals("pending")) {
                    showServiceExtensionBottomSheet(getActivity(), getDogName(), serviceExtensionItems, WagServiceType.WALK.getValue());
                }
            }
        }
    }

    /**
     * Prefers the dog name held by WalkInProgressData and falls back to the name of the owner's
     * dog.
     */
    @NonNull
    private String getDogName() {
        if (!TextUtils.isEmpty(WalkInProgressData.INSTANCE.getDogName())) {
            return WalkInProgressData.INSTANCE.getDogName();
        }
        Owner owner = mWagUserManager.getUser();
        return owner.dog.name;
    }

    private static void logServiceExtensionErrorMessage(@NonNull Pair errorPair) {
        Timber.i("service extension error response: " + errorPair);
    }

    /**
     * Both observers follow the view's lifecycle, so responses from fetchServiceExtensions are
     * handled only while the view exists.
     */
    private void serviceExtensionObserver() {
        serviceExtensionViewModel
                .getServiceExtensionLiveData()
                .observe(getViewLifecycleOwner(), serviceExtensionResponse -> handleServiceExtension(serviceExtensionResponse));
        serviceExtensionViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), pairError -> {
            logServiceExtensionErrorMessage(pairError);
        });
    }

    private void processGetWalkLocationResponse(@Nullable WalkLocationResponse walkLocationResponse) {
        // Feature flags are read for every location response because the video pin handling
        // depends on getCurrentWalkVideos(); if that read errors, processWalkLocation is not
        // called and the poll is rescheduled directly.
        addDisposable(
                featureFlagsDBRepository.getFEFeatureFlags()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                frontEndFeatureFlagsResponse ->
                                        processWalkLocation(walkLocationResponse, frontEndFeatureFlagsResponse),
                                throwable -> {
                                    Timber.e(throwable, "feature flags read failed in HomeCurrentWalkFragment");
                                    mHandler.postDelayed(mRunnable, mPollingInterval);
                                }
                        )
        );

    }

    /**
     * Always dismisses the progress dialog and re-enables the contact button. A response with a
     * channel id opens the chat with this walker's details; anything else shows the chat-ended
     * error dialog.
     */
    private void handleStartChatResponse(@Nullable StartChatResponse startChatResponse) {
        dismissProgressDialog();
        contactButton.setEnabled(true);
        if (startChatResponse != null && startChatResponse.getChatChannelResponse() != null && startChatResponse.getChatChannelResponse().getChannelId() != null) {
            String channelId = startChatResponse.getChatChannelResponse().getChannelId();
            String walkStatus = startChatResponse.getChatChannelResponse().getWalkStatus();
            String walkTypeDescription = startChatResponse.getChatChannelResponse().getWalkTypeDescription();
            if (getActivity() != null) {
                ChatMessageActivity.Companion.launchChat(getActivity(), channelId, walkerName, walkerAvatarUrl, walkStatus, walkTypeDescription,
                        String.valueOf(walkerId), Objects.requireNonNull(startChatResponse.getChatChannelResponse().getWalkId()),
                        String.valueOf(startChatResponse.getChatChannelResponse().getWalkTypeId()), startChatResponse.getChatChannelResponse().getReportingId(),
                        startChatResponse.getChatChannelResponse().getActiveChat());
            }
        } else {
            showErrorAlertDialog(getString(R.string.chat_ended), getString(R.string.chat_help_section));
        }
    }

    /**
     * Replaces the whole list with the cards from the event, so the custom how-it-works card added
     * in setUpContentCards is not kept. The view refresh is posted to the UI thread.
     */
    private void handleContentCardsUpdated(ContentCardsUpdatedEvent event) {
        List<Card> cards = event.getAllCards();
        Timber.d("BRAZE CARD EVENT with " + cards.size() + " cards");
        brazeContentCards = cards;
        cards.forEach(card -> Timber.d("BRAZE CARD " + card.getId()));
        contentCards.clear();
        contentCards.addAll(brazeContentCards);
        getActivity().runOnUiThread(() -> refreshSmartModuleCardsUi());
    }

    /**
     * When the card adapter is set, an empty list hides the recycler and a non-empty one shows it
     * and pushes the new cards. Without that adapter, it only shows the recycler and hides the
     * empty layout.
     */
    private void refreshSmartModuleCardsUi() {
        if (smartModuleRecyclerView != null && brazeContentCardEmptyLayout != null) {
            if (smartModuleRecyclerView.getAdapter() instanceof BrazeContentCardAdapter) {
                if (contentCards.isEmpty()) {
                    smartModuleRecyclerView.setVisibility(View.GONE);
                } else {
                    brazeContentCardEmptyLayout.setVisibility(View.GONE);
                    smartModuleRecyclerView.setVisibility(View.VISIBLE);
                    brazeContentCardAdapter.updateCards(contentCards);
                    smartModuleRecyclerView.getAdapter().notifyDataSetChanged();
                }
            } else {
                brazeContentCardEmptyLayout.setVisibility(View.GONE);
                smartModuleRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setUpContentCards() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Starts with an empty adapter whose taps go to contentCardClick, and whose last argument
        // is the literal "IN PROGRESS".
        brazeContentCardAdapter = new BrazeContentCardAdapter(Collections.emptyList(), this::contentCardClick, "IN PROGRESS");
        smartModuleRecyclerView.setAdapter(brazeContentCardAdapter);
        smartModuleRecyclerView.setLayoutManager(layoutManager);

        brazeContentCards = Braze.getInstance(context).getCachedContentCards();
        contentCards.clear();

        Owner owner = mWagUserManager.getUser();
        // New owners, meaning no user or zero completed walks, get the how-it-works card first,
        // ahead of any cached cards.
        if (owner == null || owner.walk_completed_count == 0) {
            contentCards.add(new CustomContentCard(CustomContentCardType.HOW_WAG_WORKS_CONTENT_CARD, R.drawable.ic_how_wag_works, CustomContentCardType.HOW_WAG_WORKS_CONTENT_CARD.getUrl()));
        }

        if (brazeContentCards != null) {
            contentCards.addAll(brazeContentCards);
        }
        // With no cards, the empty layout is shown in place of the recycler. Live updates then
        // come through the subscription set up next.
        if (contentCards.isEmpty()) {
            brazeContentCardEmptyLayout.setVisibility(View.VISIBLE);
            smartModuleRecyclerView.setVisibility(View.GONE);
        } else {
            brazeContentCardEmptyLayout.setVisibility(View.GONE);
            smartModuleRecyclerView.setVisibility(View.VISIBLE);
            brazeContentCardAdapter.updateCards(contentCards);
            smartModuleRecyclerView.getAdapter().notifyDataSetChanged();
        }
        setUpContentCardPushObservers();
    }

    /**
     * Removes the previous subscriber before adding a new one, so repeated setup leaves only one
     * handler. The refresh request makes the library send current cards to
     * handleContentCardsUpdated.
     */
    public void setUpContentCardPushObservers() {
        //Create the content cards fragment
        ContentCardsFragment contentCardsFragment = new ContentCardsFragment();
        //Replace any previous subscription to content card updates
        Braze.getInstance(context).removeSingleSubscription(mContentCardsUpdatedSubscriber, ContentCardsUpdatedEvent.class);
        mContentCardsUpdatedSubscriber = event -> (HomeCurrentWalkFragment.this).handleContentCardsUpdated(event);
        Braze.getInstance(context).subscribeToContentCardsUpdates(mContentCardsUpdatedSubscriber);
        Braze.getInstance(context).requestContentCardsRefresh(true);
    }

    /**
     * A card with an https link opens in WebViewActivity when the card asks for a web view, and
     * otherwise in an ACTION_VIEW intent. Other schemes, and any item that is not a library Card,
     * go through UriToIntentMapper. It returns Unit because the adapter takes a Kotlin callback.
     */
    public Unit contentCardClick(@NonNull Uri uri, Object content) {
        UriToIntentMapper uriToIntentMapper;
        if (content instanceof Card) {
            if (Objects.equals(uri.getScheme(), "https") && ((Card) content).getOpenUriInWebView()) {
                startActivity(WebViewActivity.createIntent(getContext(), (((Card) content).getUrl())));
            } else if (Objects.equals(uri.getScheme(), "https")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } else {
                uriToIntentMapper = new UriToIntentMapper(context);
                uriToIntentMapper.dispatchIntent(new Intent().setData(uri), mWagUserManager, mApiClient, wagEventsManager);
            }
        } else {
            Timber.i(String.valueOf(content));
            uriToIntentMapper = new UriToIntentMapper(context);
            uriToIntentMapper.dispatchIntent(new Intent().setData(uri), mWagUserManager, mApiClient, wagEventsManager);
        }

        return Unit.INSTANCE;
    }

    /**
     * A zero coordinate counts as absent. For example, newInstance(40.7, 0.0) stores no
     * coordinates, so the map never frames the owner's home or adds a home pin.
     */
    public static HomeCurrentWalkFragment newInstance(@Nullable Double latitude, @Nullable Double longitude) {
        HomeCurrentWalkFragment homeCurrentWalkFragment = new HomeCurrentWalkFragment();
        Bundle args = new Bundle();
        if (latitude != null && longitude != null && latitude != 0 && longitude != 0) {
            args.putDouble("latitude", latitude);
            args.putDouble("longitude", longitude);
        }
        homeCurrentWalkFragment.setArguments(args);
        return homeCurrentWalkFragment;
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs the setup only once, the first time the menu is prepared while the field is still
        // null and the host is a DrawerActivity; that setup asks the activity for up navigation.
        if (drawerActivity == null && getActivity() != null && getActivity() instanceof DrawerActivity) {
            drawerActivity = (DrawerActivity) getActivity();
            drawerActivity.upNavigation();
            Timber.i("onPrepareOptionsMenu called");
        }
    }

    /**
     * Binds one video to the banner, so a tap opens that video even after a later banner has
     * replaced its contents.
     */
    public class VideoBannerClickListener implements View.OnClickListener {

        private final WalkVideoData walkVideoData;

        private VideoBannerClickListener(WalkVideoData walkVideoData) {
            this.walkVideoData = walkVideoData;
        }

        @Override
        public void onClick(View v) {
            navigateToVideoPlayer(walkVideoData);
        }
    }
}
