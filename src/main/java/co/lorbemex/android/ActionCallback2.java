package co.lorbemex.android;

/**
 * View callback invoked when its action fires.
 */
public interface ActionCallback2 extends BaseView {
    void onAction();
}
