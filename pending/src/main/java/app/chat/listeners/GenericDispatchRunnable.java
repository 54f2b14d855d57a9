/*
 * When run, makes one of four unrelated calls, picked by kind. Each call takes the stored target,
 * cast to the type that call expects, together with the stored boolean, so one Runnable type can
 * carry several kinds of deferred work.
 */
package app.chat.listeners;

import android.view.View;

import co.lorbemex.android.app.chat.ChatFragment;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.material.internal.ViewUtils;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;

import java.io.InputStream;

public final class GenericDispatchRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public GenericDispatchRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    /**
     * Fixes kind at 1, so on run the input stream and flag go to LottieCompositionFactory.e.
     */
    public GenericDispatchRunnable(boolean z, InputStream inputStream) {
        this.kind = 1;
        this.flag = z;
        this.target = inputStream;
    }

    @Override
    public final void run() {
        int i = kind;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatFragment.showProgress((ChatFragment) obj, z);
                return;
            case 1:
                LottieCompositionFactory.e(z, (InputStream) obj);
                return;
            case 2:
                ViewUtils.a((View) obj, z);
                return;
            // Any kind outside 0 to 2 casts the target to SignupActivity, so a kind that does not
            // match its target fails with ClassCastException when run.
            default:
                SignupActivity.setSignUpFabEnabled((SignupActivity) obj, z);
                return;
        }
    }
}
