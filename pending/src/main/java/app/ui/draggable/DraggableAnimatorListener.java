/*
 * Receives each frame update from a ValueAnimator and forwards it to one of nine static update
 * handlers on the recycler view, chosen by kind, together with the held recycler view and child
 * view. The animator itself is passed on unchanged, and this listener keeps no per-frame state, so
 * one instance can serve every frame of its animation.
 */
package app.ui.draggable;

import android.animation.ValueAnimator;
import android.view.View;

import com.galtara.chatlibrary.util.view.DraggableRecyclerView;

public final class DraggableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final DraggableRecyclerView recyclerView;
    public final View view;

    /**
     * Both references are held for the listener's life, so the recycler view and child view stay
     * reachable for as long as an animator keeps this listener.
     */
    public DraggableAnimatorListener(DraggableRecyclerView draggableRecyclerView, View view, int i) {
        this.kind = i;
        this.recyclerView = draggableRecyclerView;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = kind;
        DraggableRecyclerView draggableRecyclerView = this.recyclerView;
        View view = this.view;
        switch (i) {
            case 0:
                DraggableRecyclerView.onDragAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
            case 1:
                DraggableRecyclerView.onDropAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
            case 2:
                DraggableRecyclerView.onSwapAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
            case 3:
                DraggableRecyclerView.onSettleAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
            case 4:
                DraggableRecyclerView.onLiftAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
            case 5:
                DraggableRecyclerView.onReturnAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
            case 6:
                DraggableRecyclerView.onShiftAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
            case 7:
                DraggableRecyclerView.onScaleAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
            // Reached by kind 8 and by every value outside 0 to 7, negatives included, so the fade
            // handler also takes any unexpected kind.
            default:
                DraggableRecyclerView.onFadeAnimationUpdate(draggableRecyclerView, view, valueAnimator);
                return;
        }
    }
}
