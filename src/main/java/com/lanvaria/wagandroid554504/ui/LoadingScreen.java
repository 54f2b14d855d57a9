package com.lanvaria.wagandroid554504.ui;

/**
 * An interface defining how classes (mainly UI elements like Fragments) should react to
 * various data-stream-related loading events.
 * <br></br>
 * By wrapping networking operations into Rx Single or Completable with necessary Schedulers and then applying
 * one of the following {@link LoadingScreenTransformer} methods, an Activity/Fragment showing data
 * dependent on the result of the networking operation could easily update its UI state.
 **/
public interface LoadingScreen {
    /**
     * Called when the observed operation is subscribed to, before any result arrives.
     */
    void onStartLoading();
    /**
     * Called once the operation ends, whether it succeeded or failed.
     */
    void onFinishLoading();
}
