package com.lanvaria.wagandroid554504.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galtara.commons.util.ActionBarUtils;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.segment.analytics.kotlin.core.compat.Builders;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Small screen helpers shared by many screens: toolbar setup, money formatting, alerts, listener
 * checks and the FAQ and password screen events sent to Segment.
 */
public final class Analytics {
    private Analytics() {
    }

    public static ActionBarUtils.ToolbarViewHolder setupToolbar(AppCompatActivity activity) {
        return ActionBarUtils.setupWithToolbar(activity);
    }

    public static ActionBarUtils.ToolbarViewHolder setupToolbar(AppCompatActivity activity, @Nullable String title) {
        return ActionBarUtils.setupWithToolbar(activity, title);
    }

    public static ActionBarUtils.ToolbarViewHolder setupToolbarWithTitle(AppCompatActivity activity, String title) {
        return ActionBarUtils.setupWithToolbar(activity, title);
    }

    /** "$12.50" for (12.5, 2). */
    public static String formatPrice(double amount, int decimals) {
        // decimals builds the pattern, so 2 gives "$%.2f"; it must not be negative. Locale.US
        // keeps "." as the decimal point whatever the device locale.
        return String.format(Locale.US, "$%." + decimals + "f", amount);
    }

    public static String formatAmount(double amount, int decimals) {
        return formatPrice(amount, decimals);
    }

    public static void showAlert(Context context, @Nullable String title, String message) {
        // A null listener on OK just dismisses the dialog.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showDialog(Context context, @Nullable String title, String message) {
        showAlert(context, title, message);
    }

    public static void setStyledText(TextView view, String text, int color, @Nullable Typeface typeface) {
        view.setText(text);
        view.setTextColor(color);
        // A null typeface keeps the view's current one.
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    public static void throwMissingListener(Context context, Class<?> listener) {
        // This always throws and never returns normally.
        throw new ClassCastException(context + " must implement " + listener.getSimpleName());
    }

    public static void throwMissingImplementation(Context context, Class<?> listener) {
        throwMissingListener(context, listener);
    }

    /** Fails with message unless every key is in the arguments. */
    public static void requireArguments(@Nullable Bundle arguments, String[] keys, String message) {
        // With no keys this never throws, even when the arguments are null.
        for (String key : keys) {
            if (arguments == null || !arguments.containsKey(key)) {
                throw new IllegalStateException(message);
            }
        }
    }

    public static void logFaqScreen(Context context) {
        track("FAQ Screen Viewed", new HashMap<>());
    }

    public static void logFaqCategoryScreen(Context context, String category) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("category", category);
        track("FAQ Category Viewed", properties);
    }

    public static void trackFaqQuestionViewed(Context context, String category) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("category", category);
        track("FAQ Question Viewed", properties);
    }

    public static void trackResetPasswordClicked(Context context) {
        track("Reset Password Clicked", new HashMap<>());
    }

    private static void track(String event, Map<String, Object> properties) {
        // This assumes the application context is a WagApp; while Segment is null, events are
        // dropped without any error.
        com.segment.analytics.kotlin.core.Analytics segment = ((WagApp) WagApp.getAppContext()).getSegmentAnalytics();
        if (segment != null) {
            // The property map is copied into the JSON object that Segment sends.
            segment.track(event, Builders.buildJsonObject(builder -> WagEventsManager.putMapEntries(properties, builder)));
        }
    }
}
