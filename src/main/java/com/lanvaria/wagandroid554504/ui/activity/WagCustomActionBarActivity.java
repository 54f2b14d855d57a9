package com.lanvaria.wagandroid554504.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvaria.wagandroid554504.databinding.LayoutDrawerCustomToolbarBinding;

/**
 * Base for screens that use the custom drawer toolbar; subclasses get the back arrow and title
 * views once super.onCreate returns.
 */
@Deprecated
public abstract class WagCustomActionBarActivity extends BaseActivity {

    protected ImageView mToolbarBackArrow;
    protected TextView mToolbarTitleTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDrawerCustomToolbarBinding binding = LayoutDrawerCustomToolbarBinding.inflate(getLayoutInflater());
        mToolbarBackArrow = binding.toolbarBackArrow;
        mToolbarTitleTextView = binding.toolbarTitleTextView;
        // The views are taken from the binding before it is attached; both steps happen before
        // subclass code runs.
        setContentView(binding.getRoot());
    }
}
