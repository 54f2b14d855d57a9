/*
 * Defers one of three calls that each take a target object and two ints, picking the call by an
 * action code and casting the stored target to the type that call needs. The four-argument
 * constructor accepts any action, while the adapter constructor always selects action 1.
 */
package app.listeners;

import android.widget.ImageView;

import co.lorbemex.android.gd;
import co.lorbemex.android.md;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.lanvaria.wagandroid554504.util.ImageViewUtilKt$setCircularImageWithBorder$1;

/**
 * Runs one of several deferred tasks taking a target and two ints, chosen by {@code action}.
 */
public final class CircularImageRunnable implements Runnable {
    public final Object target;
    public final int width;
    public final int height;
    public final int action;

    public CircularImageRunnable(Object target, int width, int height, int action) {
        this.action = action;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    /**
     * The two ints come first and the adapter last, the reverse of the general constructor's
     * order.
     */
    public CircularImageRunnable(int width, int height, ContentCardAdapter target) {
        action = 1;
        this.width = width;
        this.height = height;
        this.target = target;
    }

    @Override
    public final void run() {
        // Values other than 0 and 1 reach the default branch, which needs target to be an
        // ImageView; any other target type throws ClassCastException when run.
        switch (action) {
            case 0: {
                md.a(((gd) target), width, height);

                break;
            }
            case 1: {
                ContentCardAdapter.b(width, height, ((ContentCardAdapter) target));

                break;
            }
            default: {
                ImageViewUtilKt$setCircularImageWithBorder$1.applyBorder(((ImageView) target), width, height);

                break;
            }
        }
    }
}
