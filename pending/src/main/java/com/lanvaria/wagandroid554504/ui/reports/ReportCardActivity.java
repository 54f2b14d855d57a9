/*
 * Shows one walk or visit report, passed in as a ReviewParams extra, and lets the owner either
 * rate the caregiver or request an emailed receipt. onCreate must run first: it injects the
 * session and API client, binds the views, reads the extra into report, then branches on
 * report.type. The value "past_walks" selects a read-only receipt mode, and any other value
 * selects a rating mode. The walk's service type then decides whether the summary icons or a
 * start/end date block is shown. Star taps store starRating and enable the button, and the button
 * handler checks report.type again to either post a receipt request or forward the filled-in
 * report to SubmitReviewActivity.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvaria.wagandroid554504.util.Analytics;
import core.app.main.Injector;
import core.app.main.env.Environment;
import core.app.main.model.WalkRecord;
import core.app.main.prefs.PreferencesHolder;
import core.app.main.ui.reports.ReceiptErrorHandler;
import core.app.main.ui.reports.ReceiptSentHandler;
import core.app.main.ui.reports.ReportPagerAdapter;
import core.app.main.ui.reports.ReviewParams;
import core.app.main.ui.reports.ShowReceiptProgress;
import core.app.main.util.DateUtils;
import core.media.common.util.image.ImageLoader;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.ActionBarUtils.ToolbarViewHolder;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.activity.SubmitReviewActivity;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.WagServiceType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The activity that shows the Report Card of a walk.
 */
public class ReportCardActivity extends BaseActivity implements ReportImageFragment.SwipeListener {


    /**
     * Key under which createIntent stores the report and onCreate reads it back, so both sides
     * must use this same constant.
     */
    public static final String reportExtraKey = ReviewParams.class.getClass().getCanonicalName() + ".report";
    /**
     * Number of the star last tapped, from 1 to 5. It stays 0 until a star is tapped, and
     * onSaveOrReceiptClicked copies it into the report.
     */
    public int starRating;
    public ToolbarViewHolder toolbarViewHolder;
    /**
     * Read from the launching intent in onCreate. Every later handler dereferences it and its
     * walk, so both must be present once onCreate has run.
     */
    public ReviewParams report;

    @Inject
    public PreferencesHolder session;

    @Inject
    public ApiClient apiClient;

    @BindView(R.id.walk_summary_distance)
    public TextView mWalkSummaryDistance;

    @BindView(R.id.walk_summary_time)
    public TextView mWalkSummaryTime;

    @BindView(R.id.report_text)
    public TextView mReportText;

    @BindView(R.id.userPhotoImageView)
    public ImageView userPhotoImageView;

    @BindView(R.id.rating_start_layout)
    public LinearLayout mRatingsLayout;

    @BindView(R.id.rate_title)
    public TextView rateTitle;

    @BindView(R.id.anonymous_checkbox)
    public AppCompatCheckBox mAnonymousCheckbox;

    @BindView(R.id.webview)
    public WebView mWebview;

    @BindView(R.id.webview_layout)
    public LinearLayout webviewLayout;

    @BindView(R.id.report_view_pager)
    public ViewPager reportsViewPager;
    /**
     * Built in onCreate from report and attached to reportsViewPager; onSwipeRequested moves
     * between its first two pages.
     */
    public ReportPagerAdapter pagerAdapter;

    @BindView (R.id.icons_layout)
    public ConstraintLayout iconsLayout;
    @BindView(R.id.report_date_layout)
    public LinearLayout reportDateLayout;
    @BindView(R.id.report_start_date_text)
    public TextView startDate;
    @BindView(R.id.report_end_date_text)
    public TextView endDate;
    @BindView(R.id.with_pickup_text)
    public TextView pickUpText;
    @BindView(R.id.with_dropoff_text)
    public TextView dropOffText;

    @BindView(R.id.report_save_button)
    public AppCompatButton reportSaveButton;

    @BindView(R.id.walk_poo_text_view)
    public TextView walkPooTextView;

    @BindView(R.id.walk_pee_text_view)
    public TextView walkPeeTextView;

    @BindView(R.id.walk_door_text_view)
    public TextView walkDoorTextView;

    /**
     * Star images in order one to five. onStarClicked derives the rating from a star's index in
     * this list, so the order must match the star ids.
     */
    @BindViews({R.id.star_one, R.id.star_two, R.id.star_three, R.id.star_four, R.id.star_five})
    public List<ImageView> stars;

    /**
     * Builds the launch intent, putting report in as a Parcelable extra under reportExtraKey,
     * which onCreate expects to find.
     */
    public static Intent createIntent(Context context, ReviewParams report) {
        Intent intent = new Intent(context, ReportCardActivity.class);
        intent.putExtra(reportExtraKey, report);
        return intent;
    }

    /**
     * Toggles the pager between its first two pages, for example from page 0 to page 1 with
     * animation. From any other position nothing happens.
     */
    @Override
    public void onSwipeRequested() {
        int position = reportsViewPager.getCurrentItem();
        switch (position) {
            case 0:
                reportsViewPager.setCurrentItem(1, true);
                break;
            case 1:
                reportsViewPager.setCurrentItem(0, true);
                break;
        }
    }

    /**
     * Back closes the screen only for past walks. For any other report type the press is ignored,
     * so leaving goes through up navigation, which calls finish directly.
     */
    @Override
    public void onBackPressed() {
        if ("past_walks".equals(report.type)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so session and apiClient are set before any later
        // step reads them.
        Injector.instance.component.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_card);
        // Binds the annotated fields and click handlers against the window's view tree. The view
        // fields are null until this call, so no view is touched before it.
        ButterKnife.bind(this, getWindow().getDecorView());

        toolbarViewHolder = Analytics.setupToolbar(this);

        if (getIntent() != null) {
            report = getIntent().getParcelableExtra(reportExtraKey);
        }

        reportSaveButton.setBackgroundResource(R.drawable.btn_green_with_lighter_gray_disable);

        mAnonymousCheckbox.setPadding(10, 0, 0, 0);
        // Receipt mode: the toolbar is shown, the button is enabled at once with the send-receipt
        // label, and the rating controls are hidden.
        if ("past_walks".equals(report.type)) {
            toolbarViewHolder.toolbar.setVisibility(View.VISIBLE);
            reportSaveButton.setEnabled(true);
            reportSaveButton.setText(R.string.send_receipt);
            WalkRecord walk = report.walk;
            // The title is the walk end time as month/day/year with a 12-hour clock and AM/PM
            // marker, upper-cased. With no walk or no end time the title keeps whatever
            // setupToolbar gave it.
            if (walk != null && walk.getEndTime() != null) {
                Date endTime = DateUtils.parse(report.walk.getEndTime()).toDate();
                toolbarViewHolder.setTitle(new SimpleDateFormat("MM/dd/yyyy h:mm a", Locale.US).format(endTime).toUpperCase());
            }
            // hide unused views for past walks
            mRatingsLayout.setVisibility(View.GONE);
            mAnonymousCheckbox.setVisibility(View.GONE);
            rateTitle.setVisibility(View.GONE);

            if (apiClient != null) {
                String environmentUrl = Environment.PRODUCTION.baseUrl;
                if ("googleProduction".toLowerCase().contains("staging")) {
                    environmentUrl = session.preferences.getString("dev_endpoint", "");
                }
                // The report page loads only when a path is present. The URL joins the base URL,
                // the path and the query parameters id and token, where token is the auth token
                // with its first "Bearer" removed and spaces trimmed; for example "Bearer abc"
                // becomes token=abc.
                if (!TextUtils.isEmpty(report.path)) {
                    webviewLayout.setVisibility(View.VISIBLE);
                    String url = environmentUrl + "/" + report.path + "?id=" + session.getUserId() + "&token=" + session.getAuthToken().replaceFirst("Bearer", "").trim();
                    mWebview.loadUrl(url);
                }
            }
        } else {
            // Rating mode: no toolbar, and the button stays disabled with the save label until
            // onStarClicked enables it.
            toolbarViewHolder.toolbar.setVisibility(View.GONE);
            reportSaveButton.setEnabled(false);
            reportSaveButton.setText(R.string.save);
        }

        // From here on walk is used without a null check in both modes, so report.walk must be set
        // by the caller.
        final WalkRecord walk = report.walk;

        // Create the adapter that returns the report pages.
        pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager(), report);

        // Set up the ViewPager with the report adapter.
        reportsViewPager.setAdapter(pagerAdapter);

        // Distance and duration are passed as plain strings into format resources, so units and
        // rounding come from the resource text and the WalkRecord values.
        mWalkSummaryDistance.setText(getString(R.string.walk_distance, String.valueOf(walk.getDistance())));
        mWalkSummaryTime.setText(getString(R.string.walk_time, String.valueOf(walk.getDuration())));
        // Each of pee, poo and door that did not happen gets a red X drawable at the right end of
        // its label. The others keep the drawables from the layout.
        if (!walk.hasPee()) {
            walkPeeTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_x_white_bg, 0);
        }
        if (!walk.hasPoo()) {
            walkPooTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_x_white_bg, 0);
        }
        if (!walk.hasDoor()) {
            walkDoorTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_x_white_bg, 0);
        }
        mReportText.setText(walk.getReportText());

        // The walker photo loads only when a walker and a non-empty photo URL exist; otherwise the
        // image view keeps its layout content.
        if (walk.getWalker() != null && !TextUtils.isEmpty(walk.getWalker().getPhotoUrl())) {
            ImageLoader.load(userPhotoImageView, walk.getWalker().getPhotoUrl(), 2131231585);
        }

        // Six service types (sitting, boarding, both drop-in kinds and both training kinds) show a
        // start/end date block instead of the pee/poo/door icons. Every other type takes the final
        // else.
        if (walk.getServiceType() == WagServiceType.SITTING.getValue() || walk.getServiceType() == WagServiceType.BOARDING.getValue() ||
                walk.getServiceType() == WagServiceType.DROP_IN_VISIT.getValue() || walk.getServiceType() ==  WagServiceType.DELUXE_DROP_IN_VISIT.getValue() ||
                walk.getServiceType() == WagServiceType.IN_HOME_TRAINING.getValue() || walk.getServiceType() == WagServiceType.DIGITAL_TRAINING.getValue()) {

            iconsLayout.setVisibility(View.GONE);
            reportDateLayout.setVisibility(View.VISIBLE);
            // Drop-in visits take the else branch below, where pickup and dropoff text is
            // always hidden.
            if (walk.getServiceType() != WagServiceType.DROP_IN_VISIT.getValue() && walk.getServiceType() != WagServiceType.DELUXE_DROP_IN_VISIT.getValue()) {
                startDate.setText(DateUtils.format(DateUtils.parse(walk.getStartTime())));
                endDate.setText(DateUtils.format(DateUtils.parse(walk.getEndTime())));
                // Both training types hide the pickup and dropoff labels, whatever the pickup
                // details hold.
                if (walk.getServiceType() == WagServiceType.IN_HOME_TRAINING.getValue() || walk.getServiceType() == WagServiceType.DIGITAL_TRAINING.getValue()) {
                    rateTitle.setText(R.string.rate_your_caregiver);
                    pickUpText.setVisibility(View.GONE);
                    dropOffText.setVisibility(View.GONE);
                }
                else {
                    rateTitle.setText(getString(R.string.rate_your_caregiver));
                    // Sitting and boarding show the pickup and dropoff labels only when pickup
                    // details exist and has_pickup_and_dropoff equals 1. Any other value, or null
                    // details, hides them.
                    if (walk.getPickupDetails() != null && walk.getPickupDetails().has_pickup_and_dropoff == 1) {
                        pickUpText.setVisibility(View.VISIBLE);
                        dropOffText.setVisibility(View.VISIBLE);
                    } else {
                        pickUpText.setVisibility(View.GONE);
                        dropOffText.setVisibility(View.GONE);
                    }
                }
            } else {
                rateTitle.setText(getString(R.string.rate_your_caregiver));
                pickUpText.setVisibility(View.GONE);
                dropOffText.setVisibility(View.GONE);
                startDate.setText(DateUtils.format(DateUtils.parse(walk.getStartTime())));
                endDate.setText(DateUtils.format(DateUtils.parse(walk.getEndTime())));
            }
        } else {
            // All other service types show the icons row and hide the date block. The pickup and
            // dropoff labels keep their layout visibility, since the date block that holds them is
            // hidden.
            iconsLayout.setVisibility(View.VISIBLE);
            reportDateLayout.setVisibility(View.GONE);
            rateTitle.setText(getString(R.string.rate_your_caregiver));
        }
    }

    /**
     * finish marks the activity to close, and then onBackPressed runs. For past walks that also
     * runs the default back handling; for other types it does nothing, so finish alone closes the
     * screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        onBackPressed();
        return true;
    }

    /**
     * The one button has two roles, chosen by report.type in the same way onCreate chose its
     * label.
     */
    @OnClick(R.id.report_save_button)
    public void onSaveOrReceiptClicked() {
        if ("past_walks".equals(report.type)) {
            // sending receipt
            int id = report.walk.getWalkId();
            // Requests an emailed receipt for this walk id. ShowReceiptProgress is attached before
            // subscribing, and the result goes to ReceiptSentHandler on success or to
            // ReceiptErrorHandler on failure.
            apiClient.postEmailReceipt(id)
                    .i(b.d.k0.a.b())
                    .e(b.d.b0.b.a.a())
                    .c(new ShowReceiptProgress(this))
                    .g(
                            new ReceiptSentHandler(this),
                            new ReceiptErrorHandler(this)
                    );
            timber.log.Timber.d("Send Receipt clicked. walk id: " + id, new Object[0]);
        } else {
            // saving report
            report.rating = starRating;
            report.anonymous = mAnonymousCheckbox.isChecked();
            Intent intent = new Intent(this, SubmitReviewActivity.class);
            intent.putExtra(SubmitReviewActivity.reviewExtraKey, report);
            startActivity(intent);
        }
    }

    /**
     * Fills the stars up to the tapped one in yellow and the rest in gray. For example, tapping
     * star_three gives index 2 and rating 3, so stars 0 to 2 turn yellow and 3 to 4 gray. Any tap
     * enables the save button.
     */
    @OnClick({R.id.star_one, R.id.star_two, R.id.star_three, R.id.star_four, R.id.star_five, })
    public void onStarClicked(ImageView currentStar) {
        starRating = 0;
        int rating = stars.indexOf(currentStar) + 1;
        starRating = rating;
        for (int index = 0; index < 5; index++) {
            if (index < rating) {
                stars.get(index).setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_star_yellow));
            } else {
                stars.get(index).setImageDrawable(getResources().getDrawable(R.drawable.ic_rating_star_gray));
            }
        }
        reportSaveButton.setEnabled(true);
    }
}
