/*
 * Shows the home screen's horizontal strip of smart modules or content cards, plus an
 * upcoming-service card, from the view states the Mosby MVI presenter passes to render.
 * Dependencies are injected in onAttach and views are bound in onCreateView. onViewCreated sizes
 * the strip and subscribes to content card updates, which rebuild the shared cardItems list. Each
 * resume publishes the owner id, starts a three-second refresh timer and loads the service
 * summary; pause and view teardown stop that work and unbind the views. render picks the content
 * card path or the smart module path by useBrazeCards, then shows the first upcoming-service entry
 * found in the home page info.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.commons.core.data.repository.ServiceRepository;
import app.commons.core.ui.image.ImageLoader;
import com.lanvaria.wagandroid554504.util.Analytics;
import app.main.core.data.OwnerManager;
import app.main.core.data.PreferencesHolder;
import app.main.core.di.injection.FragmentInjector;
import app.main.core.ui.home.CardRefreshRunnable;
import app.main.core.ui.home.ContentCardClickListener;
import app.main.core.ui.home.ContentCardsAdapter;
import app.main.core.ui.home.ContentCardsUpdatedRunnable;
import app.main.core.ui.home.NoUpcomingServiceClickListener;
import app.main.core.ui.home.ServiceSummaryConsumer;
import app.main.core.ui.home.SmartModulesListener;
import app.main.core.ui.home.SmartModulesPresenter;
import app.main.core.ui.home.SmartModulesTouchListener;
import app.main.core.ui.home.SmartModulesView;
import app.main.core.ui.home.SmartModulesViewState;
import app.main.core.ui.home.UpcomingServiceClickListener;
import app.main.core.ui.home.UpcomingServiceRightTitleClickListener;
import app.main.core.ui.home.modules.ContentCardType;
import app.main.core.ui.home.modules.HomePageSmartModuleType;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModule;
import app.main.core.ui.home.modules.SmartModuleClickCallback;
import app.main.core.ui.home.modules.StaticContentCard;

import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.mosby3.mvi.MviFragment;
import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;

import com.appboy.Appboy;
import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.cards.Card;
import com.appboy.ui.AppboyContentCardsFragment;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.EqualSpacingItemDecoration;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.SmartModuleData;
import com.galtara.owner.api.response.SmartModuleHomePageInfo;
import com.galtara.owner.api.response.WagServiceType;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implements SmartModulesView so the presenter can push SmartModulesViewState objects into render;
 * the parent fragment or the activity must supply a SmartModulesListener.
 */
public class SmartModulesFragment extends MviFragment
        implements SmartModulesView {

    /**
     * Used for three of the four spacing arguments of the item decoration in render; only the
     * third argument gets a real size.
     */
    public static final int ZERO_VALUE = 0;

    /**
     * Injected in onAttach and handed to the presenter together with apiClient and
     * ownerRepository.
     */
    @Inject
    public PreferencesHolder dataManager;
    @Inject
    public OwnerManager ownerRepository;
    @Inject
    public ApiClient apiClient;
    /**
     * Checked for null in onResume, and the service summary request is skipped when it is not set.
     */
    @Inject
    public ServiceRepository serviceRepository;
    /**
     * Gets the owner id as a string on each resume, but only when both the owner and its id are
     * set.
     */
    public final io.reactivex.subjects.PublishSubject<String> ownerIdSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Set in onAttach from the parent fragment or, failing that, the activity; render calls
     * onSmartModulesEmpty on it when the module list is empty.
     */
    public SmartModulesListener listener;
    public Unbinder unbinder;
    public ContentCardsAdapter cardsAdapter;
    /**
     * Holds the service summary request; it is cleared, not disposed, in onPause and
     * onDestroyView, so the same container accepts new requests on the next resume.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both are replaced on every resume, because a cancelled Timer cannot schedule again.
     */
    public Timer refreshTimer;
    public CardRefreshTask refreshTask;
    /**
     * Reset to 0 and 1 in onResume before the refresh timer restarts.
     */
    public int initialIndex = 0;
    public int initialStep = 1;
    /**
     * Latest card list, taken from the content card event or from Appboy's cached cards in render.
     */
    public List<Card> contentCards;
    /**
     * Shared list given to cardsAdapter. It holds both StaticContentCard entries and Card objects,
     * hence Object, and is cleared and refilled on each card event and each content card render.
     */
    public List<Object> cardItems = new ArrayList<>();
    public Context context;
    // Shows Braze content cards instead of the smart modules when set
    public Boolean useBrazeCards = false;
    /**
     * Kept so that the same subscriber object can be removed from Appboy in onViewCreated and
     * onDestroyView.
     */
    public IEventSubscriber<ContentCardsUpdatedEvent> contentCardsSubscriber;
    /**
     * These bound views are filled by ButterKnife in onCreateView and set to null on unbind, so
     * they are usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.smart_module_recyclewView)
    public RecyclerView smartModuleRecyclerView;
    @BindView(R.id.progressBarConstraintLayout)
    public View progressBarConstraintLayout;
    @BindView(R.id.upcoming_services_card)
    public CardView upcomingServicesCard;
    @BindView(R.id.aboveUpcomingServiceDivider)
    public View aboveUpcomingServiceDivider;
    @BindView(R.id.upcomingServiceLeftTitleTextView)
    public TextView upcomingServiceLeftTitleTextView;
    @BindView(R.id.upcomingServiceRightTitleTextView)
    public TextView upcomingServiceRightTitleTextView;
    @BindView(R.id.upcomingServiceDividerView)
    public View upcomingServiceDividerView;
    @BindView(R.id.upcomingServiceStatusTextView)
    public TextView upcomingServiceStatusTextView;
    @BindView(R.id.serviceIconOrWalkerProfileImageView)
    public ImageView serviceIconOrWalkerProfileImageView;
    @BindView(R.id.preferredImageView)
    public ImageView preferredImageView;
    @BindView(R.id.recurringImageView)
    public ImageView recurringImageView;
    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.subTitleTextView)
    public TextView subTitleTextView;
    @BindView(R.id.extraSpace)
    public Space extraSpace;
    @BindView(R.id.ctaTextView)
    public TextView ctaTextView;
    @BindView(R.id.brazeContentCardEmptyLayout)
    public ConstraintLayout brazeContentCardEmptyLayout;


    /**
     * Uses the injected fields, which onAttach fills before the presenter is requested.
     */
    @Override
    public MviBasePresenter createPresenter() {
        return new SmartModulesPresenter(apiClient, ownerRepository, dataManager);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step reads them.
        FragmentInjector.inject(this);
        super.onAttach(context);
        this.context = context;

        // Use parent fragment as listener if we can...
        if (getParentFragment() instanceof SmartModulesListener) {
            listener = (SmartModulesListener) getParentFragment();

            // fall back to interaction hosting activity as listener
        } else if (getActivity() instanceof SmartModulesListener) {
            listener = (SmartModulesListener) getActivity();
        } else {
            // Neither the parent fragment nor the activity implements the listener, so this
            // reports it through Analytics with the context and the required interface.
            Analytics.throwMissingListener(context, SmartModulesListener.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_modules, container, false);
        // The Unbinder is kept so onDestroyView can null out the bound views again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing first stops a late service summary result from being delivered to views that
        // are about to be nulled.
        disposables.clear();
        // Guarded and then nulled because a second unbind call throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
        // Without this the subscriber stays registered with Appboy and keeps receiving card events
        // after the view is gone.
        Appboy.getInstance(context).removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent.class);
    }

    @Override
    public void onPause() {
        // Undoes the work started in onResume, so the timer and the summary request run only while
        // the fragment is resumed.
        disposables.clear();
        cancelTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Owner owner = ownerRepository.owner;
        // Both the owner and its id must be present. A PublishSubject delivers only to observers
        // that are subscribed at that moment.
        if (owner != null) {
            if (owner.id != null) {
                ownerIdSubject.onNext(owner.id.toString());
            }
        }
        initialIndex = 0;
        initialStep = 1;
        // Any timer left from an earlier resume is cancelled first, so at most one refresh task
        // runs.
        cancelTimers();
        refreshTask = new CardRefreshTask();
        refreshTimer = new Timer();
        // The first run comes after 3000 ms, then one every 3000 ms, on the Timer's own background
        // thread.
        refreshTimer.schedule(refreshTask, 3000, 3000);
        // The summary is fetched on the io scheduler and delivered on the main thread to a
        // ServiceSummaryConsumer for this fragment; the disposable is kept so onPause can cancel
        // it.
        if (ownerRepository.owner != null && serviceRepository != null) {
            Disposable serviceSummaryGetDisposable = serviceRepository.getServiceSummary(ownerRepository.owner.id)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ServiceSummaryConsumer(this));
            disposables.add(serviceSummaryGetDisposable);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler view height is 60% of the screen width without the horizontal padding
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHorizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.space_large_xx);
        int screenWidthWithoutPadding = screenWidth - screenHorizontalPadding;
        // Multiplying before dividing keeps integer precision: a 1080 px screen with 64 px of
        // padding gives 1016 * 60 / 100 = 609 px.
        final int newWidth = screenWidthWithoutPadding * 60 / 100;
        smartModuleRecyclerView.getLayoutParams().height = newWidth;
        // requestLayout makes the changed height in the layout params take effect.
        smartModuleRecyclerView.requestLayout();

        smartModuleRecyclerView.setOnTouchListener(new SmartModulesTouchListener(this));

        new AppboyContentCardsFragment();
        cardsAdapter = new ContentCardsAdapter(Collections.emptyList(), new ContentCardClickListener(this));

        // Drops any subscriber left by an earlier view before a new one replaces the field, so a
        // re-created view does not register twice.
        Appboy.getInstance(context).removeSingleSubscription(contentCardsSubscriber, ContentCardsUpdatedEvent.class);
        contentCardsSubscriber = new IEventSubscriber<ContentCardsUpdatedEvent>() {
                    @Override
                    public void trigger(ContentCardsUpdatedEvent event) {
                        // Each update replaces contentCards, logs an impression for every card,
                        // and rebuilds cardItems by the same rule that render uses.
                        final List<Card> cards = event.getAllCards();
                        timber.log.Timber.d("BRAZE CARD EVENT with " + cards.size() + " cards", new Object[0]);
                        SmartModulesFragment.this.contentCards = cards;
                        cards.forEach(Card::logImpression);
                        cardItems.clear();
                        Owner owner = ownerRepository.owner;
                        // The static card goes first only when no owner is loaded or the owner has
                        // no completed walks.
                        if (owner == null || owner.walk_completed_count == 0) {
                            cardItems.add(new StaticContentCard(ContentCardType.HOW_WAG_WORKS_CONTENT_CARD,
                                    R.drawable.ic_how_wag_works, "dlwag://howwagworks"));
                        }
    
                        cardItems.addAll(contentCards);
                        // runOnUiThread runs the adapter update on the main thread, whatever
                        // thread delivers the event.
                        getActivity().runOnUiThread(new ContentCardsUpdatedRunnable(this));
                    }
                };

        Appboy.getInstance(context).subscribeToContentCardsUpdates(contentCardsSubscriber);
        // Asks Appboy for fresh cards. The result arrives through the subscriber registered just
        // above, which is why subscribing comes first.
        Appboy.getInstance(context).requestContentCardsRefresh(true);
    }

    /**
     * TextUtils.isEmpty is also true for null, so a missing title sets empty text and clears any
     * CTA left from an earlier render; body and cta must be non-null.
     */
    public final void bindCta(SmartModuleData smartModuleData) {
        if (!TextUtils.isEmpty(smartModuleData.body.cta.title)) {
            ctaTextView.setText(smartModuleData.body.cta.title);
        } else {
            ctaTextView.setText("");
        }
    }

    @Override
    public void render(Object _viewState) {
        // The state must be a SmartModulesViewState; any other object makes this cast throw.
        final SmartModulesViewState viewState = (SmartModulesViewState) _viewState;

        // loading indicator
        if (viewState.isLoading() != null && viewState.isLoading()) {
            progressBarConstraintLayout.setVisibility(View.VISIBLE);
        } else {
            progressBarConstraintLayout.setVisibility(View.GONE);
        }

        // An error shows a retry dialog and is logged, but the rest of the state is still
        // rendered.
        if (viewState.getError() != null) {
            showMessage(getString(R.string.ruh_roh_label), getString(R.string.error_retry));
            timber.log.Timber.e(viewState.getError());
        }

        // On the content card path, the adapter and a new horizontal layout manager are set on
        // every render, and the list is rebuilt from Appboy's cached cards.
        if (useBrazeCards) {
            final LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

            smartModuleRecyclerView.setAdapter(cardsAdapter);
            smartModuleRecyclerView.setLayoutManager(recyclerViewLayoutManager);

            final List<Card> cachedContentCards = Appboy.getInstance(context).getCachedContentCards();
            contentCards = cachedContentCards;

            cardItems.clear();

            Owner owner = ownerRepository.owner;
            if (owner == null || owner.walk_completed_count == 0) {
                cardItems.add(new StaticContentCard(ContentCardType.HOW_WAG_WORKS_CONTENT_CARD,
                        R.drawable.ic_how_wag_works, "dlwag://howwagworks"));
            }
            cardItems.addAll(cachedContentCards);

            // For example, an owner with 3 completed walks and no cached cards gives an empty list
            // and the empty layout; with no owner, the static card keeps the list non-empty.
            if (cardItems.isEmpty() == true) {
                brazeContentCardEmptyLayout.setVisibility(View.VISIBLE);
                smartModuleRecyclerView.setVisibility(View.GONE);
            } else {
                brazeContentCardEmptyLayout.setVisibility(View.GONE);
                smartModuleRecyclerView.setVisibility(View.VISIBLE);

                // setItems gets the shared cardItems list, which the content card subscriber later
                // refills in place.
                cardsAdapter.setItems(cardItems);

                smartModuleRecyclerView.getAdapter().notifyDataSetChanged();
            }
        } else if (smartModuleRecyclerView == null) {
            timber.log.Timber.w("smartModuleRecyclerView == null", new Object[0]);
        } else {

            // smartModules recycler view
            final List<SmartModule> smartModules = viewState.getSmartModules();
            // A null list is logged and the strip is left as it was. An empty list still reaches
            // the adapter.
            if (smartModules == null) {
                timber.log.Timber.e("smartModules == null", new Object[0]);
            } else {
                RecyclerView.Adapter recyclerViewAdapter = smartModuleRecyclerView.getAdapter();
                if (recyclerViewAdapter == null) {
                    // The hosting activity must implement SmartModuleClickCallback or this cast
                    // throws. The adapter is built once and reused on later renders.
                    SmartModuleClickCallback clickCallback = (SmartModuleClickCallback) getActivity();
                    recyclerViewAdapter = new SmartModulesAdapter(clickCallback);
                    smartModuleRecyclerView.setAdapter(recyclerViewAdapter);
                }

                RecyclerView.LayoutManager recyclerViewLayoutManager = smartModuleRecyclerView.getLayoutManager();
                if (recyclerViewLayoutManager == null) {
                    recyclerViewLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                    smartModuleRecyclerView.setLayoutManager(recyclerViewLayoutManager);
                }

                // Items are replaced only when the current adapter is a SmartModulesAdapter. An
                // empty list is also reported to the listener.
                if (recyclerViewAdapter instanceof SmartModulesAdapter) {
                    SmartModulesAdapter smartModulesAdapter = (SmartModulesAdapter) recyclerViewAdapter;
                    smartModulesAdapter.items.clear();
                    smartModulesAdapter.items.addAll(smartModules);
                    smartModulesAdapter.notifyDataSetChanged();
                    if (smartModules.size() == 0) {
                        listener.onSmartModulesEmpty();
                    }
                }

                int itemDecorationCount = smartModuleRecyclerView.getItemDecorationCount();
                // Adding the decoration only when none exists keeps repeated renders from stacking
                // the spacing.
                if (itemDecorationCount == 0) {
                    Resources res = context.getResources();
                    int horizontalSpace = res.getDimensionPixelSize(R.dimen.space_small);
                    EqualSpacingItemDecoration itemDecoration = new EqualSpacingItemDecoration(ZERO_VALUE, ZERO_VALUE, horizontalSpace, ZERO_VALUE);
                    smartModuleRecyclerView.addItemDecoration(itemDecoration);
                }
            }
        }

        // upcoming service card
        final List<SmartModuleHomePageInfo> smartModuleHomePageInfoList = viewState.getHomePageInfos();
        // Stays true unless an upcoming-service entry is found; when it stays true, the card and
        // its divider are hidden at the end.
        boolean hideUpcomingSection = true;
        if (smartModuleHomePageInfoList != null && !smartModuleHomePageInfoList.isEmpty()) {
            HomePageSmartModuleType homepageSmartModuleType = null;
            SmartModuleHomePageInfo smartModuleHomePageInfo = null;
            // Scans in order and keeps the first entry whose type maps to one of the two
            // upcoming-service types. If the first entry has another type and the second an
            // upcoming type, the second is chosen; an untyped first entry ends the scan with
            // nothing chosen.
            for (SmartModuleHomePageInfo info : smartModuleHomePageInfoList) {
                if (!TextUtils.isEmpty(info.type)) {
                    homepageSmartModuleType = HomePageSmartModuleType.Companion.fromValue(info.type);
                    if (homepageSmartModuleType == HomePageSmartModuleType.UpcomingServicesNoneModule
                            || homepageSmartModuleType == HomePageSmartModuleType.UpcomingServicesModule) {
                        smartModuleHomePageInfo = info;
                        break;
                    }
                } else {
                    // the search stops at the first entry without a type
                    break;
                }
            }
            if (smartModuleHomePageInfo != null) {
                hideUpcomingSection = false;
                aboveUpcomingServiceDivider.setVisibility(View.VISIBLE);
                upcomingServicesCard.setVisibility(View.VISIBLE);
                // homepageSmartModuleType still holds the matched entry's type here, because the
                // loop breaks right after the match.
                switch (homepageSmartModuleType) {
                    case UpcomingServicesNoneModule:
                        // Each view that the other case may have changed is set here explicitly,
                        // because the same views are reused across renders.
                        upcomingServiceLeftTitleTextView.setVisibility(View.VISIBLE);
                        upcomingServiceDividerView.setVisibility(View.VISIBLE);
                        ctaTextView.setVisibility(View.VISIBLE);

                        upcomingServiceRightTitleTextView.setVisibility(View.GONE);
                        upcomingServiceStatusTextView.setVisibility(View.GONE);
                        preferredImageView.setVisibility(View.GONE);
                        recurringImageView.setVisibility(View.GONE);

                        // Starting placeholder for the image; it is replaced by another drawable
                        // when the service has no walker.
                        int placeholderResId = 2131231585;
                        SmartModuleData smartModuleData = smartModuleHomePageInfo.data;
                        // An unrecognised walk_type_id gives UNKNOWN, which hides the icon and the
                        // subtitle and loads no image.
                        WagServiceType serviceType = WagServiceType.getWagServiceType(smartModuleData.body.walk_type_id);
                        upcomingServiceLeftTitleTextView.setText(smartModuleData.title_left);
                        titleTextView.setText(smartModuleData.body.title);
                        bindCta(smartModuleData);
                        if (serviceType == WagServiceType.UNKNOWN) {
                            extraSpace.setVisibility(View.VISIBLE);
                            subTitleTextView.setVisibility(View.GONE);
                            serviceIconOrWalkerProfileImageView.setVisibility(View.GONE);
                        } else {
                            serviceIconOrWalkerProfileImageView.setVisibility(View.VISIBLE);
                            // A positive walker_id shows the subtitle, plus the preferred and
                            // recurring badges when their flags are set. Zero or a negative id
                            // hides the subtitle and switches the placeholder.
                            if (smartModuleData.body.walker_id > 0) {
                                extraSpace.setVisibility(View.VISIBLE);
                                subTitleTextView.setVisibility(View.VISIBLE);
                                subTitleTextView.setText(smartModuleData.body.subtitle);
                                if (smartModuleData.body.walker_is_preferred) {
                                    preferredImageView.setVisibility(View.VISIBLE);
                                }

                                if (smartModuleData.body.walk_is_recurring) {
                                    recurringImageView.setVisibility(View.VISIBLE);
                                }

                            } else {
                                extraSpace.setVisibility(View.GONE);
                                subTitleTextView.setVisibility(View.GONE);
                                placeholderResId = R.drawable.ic_30_min_for_submit_review_booking;
                            }

                            ImageLoader.load(serviceIconOrWalkerProfileImageView, smartModuleData.body.icon, placeholderResId);
                        }
                        // The click listener gets the matched module data.
                        upcomingServicesCard.setOnClickListener(new NoUpcomingServiceClickListener(this, smartModuleData));
                        break;
                    case UpcomingServicesModule:
                        upcomingServiceLeftTitleTextView.setVisibility(View.VISIBLE);
                        upcomingServiceRightTitleTextView.setVisibility(View.VISIBLE);
                        upcomingServiceStatusTextView.setVisibility(View.VISIBLE);
                        serviceIconOrWalkerProfileImageView.setVisibility(View.VISIBLE);
                        subTitleTextView.setVisibility(View.VISIBLE);

                        // The preferred and recurring badges are reset to GONE here and turned on
                        // below only when their flags are set, so badges from a previous render do
                        // not linger.
                        upcomingServiceDividerView.setVisibility(View.GONE);
                        preferredImageView.setVisibility(View.GONE);
                        recurringImageView.setVisibility(View.GONE);
                        ctaTextView.setVisibility(View.VISIBLE);
                        extraSpace.setVisibility(View.GONE);

                        SmartModuleData smartModuleData2 = smartModuleHomePageInfo.data;

                        upcomingServiceLeftTitleTextView.setText(smartModuleData2.title_left);
                        upcomingServiceRightTitleTextView.setText(smartModuleData2.title_right);
                        upcomingServiceStatusTextView.setText(smartModuleData2.head.title);
                        titleTextView.setText(smartModuleData2.body.title);
                        bindCta(smartModuleData2);

                        // The background is accepted with or without a leading '#', so 'FF8800'
                        // becomes '#FF8800'. Color.parseColor throws IllegalArgumentException on
                        // text it cannot parse, and an empty value leaves the background
                        // unchanged.
                        String hexColor = smartModuleData2.head.background;
                        if (!TextUtils.isEmpty(hexColor)) {
                            if (!hexColor.contains("#")) {
                                hexColor = "#" + hexColor;
                            }
                            upcomingServiceStatusTextView.setBackgroundColor(Color.parseColor(hexColor));
                        }

                        // Uses the same starting placeholder as the other case, without the
                        // walker-based switch.
                        ImageLoader.load(serviceIconOrWalkerProfileImageView, smartModuleData2.body.icon, 2131231585);
                        if (smartModuleData2.body.walker_is_preferred) {
                            preferredImageView.setVisibility(View.VISIBLE);
                        }
                        if (smartModuleData2.body.walk_is_recurring) {
                            recurringImageView.setVisibility(View.VISIBLE);
                        }

                        subTitleTextView.setText(smartModuleData2.body.subtitle);
                        // The right title has its own click listener, separate from the card's.
                        upcomingServiceRightTitleTextView.setOnClickListener(new UpcomingServiceRightTitleClickListener(this));
                        upcomingServicesCard.setOnClickListener(new UpcomingServiceClickListener(this, smartModuleData2));
                        break;
                }
            }
        }
        if (hideUpcomingSection) {
            upcomingServicesCard.setVisibility(View.GONE);
            aboveUpcomingServiceDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Skipped when the fragment has no activity, because there is nowhere to show the dialog.
     */
    public final void showMessage(String title, String message) {
        if (getActivity() != null) {
            Analytics.showDialog(getActivity(), title, message);
        }
    }

    /**
     * Does nothing for fields that are still null. A cancelled Timer cannot be reused, which is
     * why onResume creates new ones.
     */
    public final void cancelTimers() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        if (refreshTask != null) {
            refreshTask.cancel();
        }
    }

    /**
     * Runs on the Timer's background thread, so it only posts a CardRefreshRunnable to the
     * recycler view, which runs it on the main thread. The null check covers ticks after the views
     * were unbound.
     */
    public class CardRefreshTask extends TimerTask {
        @Override
        public void run() {
            if (smartModuleRecyclerView != null) {
                smartModuleRecyclerView.post(new CardRefreshRunnable(SmartModulesFragment.this));
            }
        }
    }
}
