package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** A BaseActivity that reports input errors in a snackbar at the bottom of its content. */
public class SnackBarActivity extends BaseActivity {
    public void showErrorSnackBar(String title, String message) {
        View root = findViewById(android.R.id.content);
        if (root == null) {
            showErrorAlertDialog(title, message);
            return;
        }
        Snackbar.make(root, title + ": " + message, Snackbar.LENGTH_LONG).show();
    }
}
