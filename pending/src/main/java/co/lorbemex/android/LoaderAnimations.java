/*
 * Builds endlessly repeating animators for a loading indicator. Each one drives named float
 * properties of the target by reflection through ObjectAnimator, so the target needs matching
 * setters such as setTrimPathStart or setTranslateX. Four static paths describe the motion of the
 * two translate-and-scale animators, each of which pairs a translateX path with a scaleX path of
 * the same 2000 ms duration. The trim animator plays three 1333 ms animators together, and the
 * rotate animator runs 6665 ms, exactly five of those cycles.
 */
package co.lorbemex.android;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;

import androidx.annotation.NonNull;

public final class LoaderAnimations {

    public static final Path linePathA;
    public static final Path linePathB;
    public static final Path linePathC;
    public static final Path linePathD;

    static {
        // All control points lie on y = 0, so this is a straight horizontal run: it starts at x =
        // -522.6, and the two relative curves add 301.2173 and 420.9827, ending at x = 199.6.
        linePathA = new Path();
        linePathA.moveTo(-522.6f, 0);
        linePathA.rCubicTo(48.89972f, 0, 166.02657f, 0, 301.2173f, 0);
        linePathA.rCubicTo(197.58128f, 0, 420.9827f, 0, 420.9827f, 0);

        linePathB = new Path();
        // x steps 0, 1, 2 while y goes 0.1, 0.8268492, 0.1, rising and then falling back to its
        // starting value.
        linePathB.moveTo(0, 0.1f);
        linePathB.lineTo(1, 0.8268492f);
        linePathB.lineTo(2, 0.1f);

        linePathC = new Path();
        // Also a flat run on y = 0: from x = -197.6 the three relative curves add 135.54689,
        // 168.24332 and 316.40982, about 620.2 in all, ending near x = 422.6.
        linePathC.moveTo(-197.6f, 0);
        linePathC.rCubicTo(14.28182f, 0, 85.07782f, 0, 135.54689f, 0);
        linePathC.rCubicTo(54.26191f, 0, 90.42461f, 0, 168.24332f, 0);
        linePathC.rCubicTo(144.72154f, 0, 316.40982f, 0, 316.40982f, 0);

        linePathD = new Path();
        // x steps 0 to 3 while y goes 0.1, 0.5713795, 0.90995026 and back to 0.1.
        linePathD.moveTo(0, 0.1f);
        linePathD.lineTo(1, 0.5713795f);
        linePathD.lineTo(2, 0.90995026f);
        linePathD.lineTo(3, 0.1f);
    }

    @NonNull
    public static Animator createTrimAnimator(@NonNull Object target) {
        ObjectAnimator trimStartAnimator = ObjectAnimator.ofFloat(target, "trimPathStart", 0, 0.75f);
        trimStartAnimator.setDuration(1333);
        trimStartAnimator.setInterpolator(TrimStartInterpolator.INSTANCE);
        // Start, end and offset share one duration and an infinite repeat count, so once started
        // together they stay in step on every cycle.
        trimStartAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator trimEndAnimator = ObjectAnimator.ofFloat(target, "trimPathEnd", 0, 0.75f);
        trimEndAnimator.setDuration(1333);
        trimEndAnimator.setInterpolator(TrimEndInterpolator.INSTANCE);
        trimEndAnimator.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator trimOffsetAnimator = ObjectAnimator.ofFloat(target, "trimPathOffset", 0, 0.25f);
        trimOffsetAnimator.setDuration(1333);
        trimOffsetAnimator.setInterpolator(TrimOffsetInterpolator.INSTANCE);
        trimOffsetAnimator.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(trimStartAnimator, trimEndAnimator, trimOffsetAnimator);
        return animatorSet;
    }

    @NonNull
    public static Animator createTranslateAnimator(@NonNull Object target) {
        ObjectAnimator pathAnimatorA = AnimatorUtils.createPathAnimator(target, "translateX", null, linePathA);
        pathAnimatorA.setDuration(2000);
        pathAnimatorA.setInterpolator(TranslateAInterpolator.INSTANCE);
        pathAnimatorA.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator pathAnimatorB = AnimatorUtils.createPathAnimator(target, null, "scaleX", linePathB);
        pathAnimatorB.setDuration(2000);
        pathAnimatorB.setInterpolator(ScaleAInterpolator.INSTANCE);
        pathAnimatorB.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators last 2000 ms and repeat forever, so the translate path and the scale path
        // restart together.
        animatorSet.playTogether(pathAnimatorA, pathAnimatorB);
        return animatorSet;
    }

    @NonNull
    public static Animator createScaleTranslateAnimator(@NonNull Object target) {
        ObjectAnimator pathAnimatorC = AnimatorUtils.createPathAnimator(target, "translateX", null, linePathC);
        pathAnimatorC.setDuration(2000);
        pathAnimatorC.setInterpolator(TranslateCInterpolator.INSTANCE);
        pathAnimatorC.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator pathAnimatorD = AnimatorUtils.createPathAnimator(target, null, "scaleX", linePathD);
        pathAnimatorD.setDuration(2000);
        pathAnimatorD.setInterpolator(ScaleCInterpolator.INSTANCE);
        pathAnimatorD.setRepeatCount(ValueAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(pathAnimatorC, pathAnimatorD);
        return animatorSet;
    }

    @NonNull
    public static Animator createRotateAnimator(@NonNull Object target) {
        // Turns two full circles per 6665 ms cycle and reuses the interpolator of the trim offset
        // animator.
        ObjectAnimator rotaitonAnimator = ObjectAnimator.ofFloat(target, "rotation", 0, 720);
        rotaitonAnimator.setDuration(6665);
        rotaitonAnimator.setInterpolator(TrimOffsetInterpolator.INSTANCE);
        rotaitonAnimator.setRepeatCount(ValueAnimator.INFINITE);
        return rotaitonAnimator;
    }
}
