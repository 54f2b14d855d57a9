package co.lorbemex.android;

/** Contract of a screen hosted in a fragment. */
public interface FragmentView extends UjetView {
}
