/*
 * Gives screens the current style, a check that they are still live, and an onStopped hook run
 * after the framework's onStop.
 */
package co.lorbemex.android;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK screens: gives the style and tells whether the screen is still shown.
 */
public abstract class BaseFragment extends Fragment {
    public BaseFragment() {
    }

    public UjetStyle ujetStyle() {
        return UjetStyle.get(requireContext(), UjetConfig.instance);
    }

    public UjetStyle style() { return ujetStyle(); }

    public UjetStyle getStyle() { return ujetStyle(); }

    public boolean isFragmentActive() {
        // A fragment being removed, or whose activity is finishing, counts as inactive.
        return isAdded() && !isRemoving() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopped();
    }

    /** Called after the screen stops. */
    public void onStopped() {
    }
}
