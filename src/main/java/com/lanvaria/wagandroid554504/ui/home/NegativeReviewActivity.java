/*
 * Screen with a toolbar titled with the what_went_wrong string and a submit button. On submit the
 * activity closes itself. Before that it opens DrawerActivity if the launching intent has an int
 * extra under KEY_RATING.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ActivityNegativeLayoutBinding;
import com.lanvaria.wagandroid554504.ui.ActionBarUtils;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;

public class NegativeReviewActivity extends BaseActivity {

    /**
     * The package name is joined to the class name with no dot between them, giving
     * "com.lanvaria.wagandroid554504.ui.homeNegativeReviewActivity.ratingBar".
     */
    public static final String KEY_RATING = NegativeReviewActivity.class.getPackage().getName() + "NegativeReviewActivity" + ".ratingBar";

    private ActivityNegativeLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate(), so injected members are set before any
        // base-class setup.
        Injector.obtain().applicationComponent().inject(this);

        super.onCreate(savedInstanceState);
        binding = ActivityNegativeLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBarUtils.setupWithToolbarLegacy(this,
                getString(R.string.what_went_wrong),
                binding.toolbar.getRoot());

        binding.submitReviewButton.setOnClickListener(this::onSubmitButtonClicked);
    }

    // Set only by NegativeReviewActivity_ViewBinding.
    android.widget.EditText whatWentWrongEditText;

    void onSubmitButtonClicked(View view) {
        Intent intent = getIntent();
        // Integer.MIN_VALUE marks a missing rating, so a stored rating equal to MIN_VALUE is also
        // treated as absent.
        if (intent != null && intent.getExtras() != null &&
                intent.getExtras().getInt(KEY_RATING, Integer.MIN_VALUE) != Integer.MIN_VALUE) {
            Intent start = new Intent(this, DrawerActivity.class);
            startActivity(start);
            finish();
        }
        // This runs on both paths, so the activity always closes on submit.
        finish();
    }
}
