/*
 * Acts as both the fragment result listener and the activity result callback for the held
 * fragment, and forwards each result to an overload of its static method a.
 */
package app.channel;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import co.lorbemex.android.app.channel.ChannelFragment;

import java.util.Map;

public final class ChannelResultListener implements FragmentResultListener, ActivityResultCallback {
    public final ChannelFragment fragment;

    public ChannelResultListener(ChannelFragment channelFragment) {
        this.fragment = channelFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ChannelFragment.a(this.fragment, str, bundle);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The activity result is cast to Map, so a result of any other type throws
        // ClassCastException here.
        ChannelFragment.a(this.fragment, (Map) obj);
    }
}
