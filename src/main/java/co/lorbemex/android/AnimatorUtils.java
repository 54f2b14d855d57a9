/*
 * Wraps the ObjectAnimator.ofFloat overload that moves a target's x and y properties along a Path.
 * That overload exists only from Lollipop on.
 */
package co.lorbemex.android;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class AnimatorUtils {
    public static ObjectAnimator createPathAnimator(Object target, String xProperty, String yProperty, Path path) {
        return ObjectAnimator.ofFloat(target, xProperty, yProperty, path);
    }
}
