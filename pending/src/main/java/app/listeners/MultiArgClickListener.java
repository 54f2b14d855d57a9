/*
 * Relays a click plus four stored objects to one of three static handlers, casting each object to
 * the type its handler expects. The field names fit only some actions: the chosen handler decides
 * what each slot holds. The general constructor receives the slots in the order viewHolder, view,
 * textView, item.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import co.lorbemex.android.ik;
import co.lorbemex.android.l4;

import com.lanvaria.wagandroid554504.adapters.walker.profile.WalkerProfileV6ReviewsAdapter;
import com.lanvaria.wagandroid554504.model.NextService;
import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.walkerprofile.ReviewItemV6;

/**
 * Forwards a click together with four captured values to a handler chosen by {@code action}.
 */
public final class MultiArgClickListener implements View.OnClickListener {
    public final Object textView;
    public final Object viewHolder;
    public final Object view;
    public final Object item;
    public final int action;

    /**
     * Fixes action 1, the review read-more handler.
     */
    public MultiArgClickListener(TextView textView, WalkerProfileV6ReviewsAdapter.WalkerEndorsementV6ViewHolder viewHolder, TextView view, ReviewItemV6 item) {
        action = 1;
        this.textView = textView;
        this.viewHolder = viewHolder;
        this.view = view;
        this.item = item;
    }

    /**
     * The item must be Comparable, and each object must match the casts of the chosen action, or
     * onClick throws ClassCastException.
     */
    public MultiArgClickListener(Object viewHolder, Object view, Object textView, Comparable item, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.view = view;
        this.textView = textView;
        this.item = item;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (action) {
            case 0: {
                l4.a(((l4) viewHolder), ((ImageButton) view), ((TextView) textView), ((ik) item), clickedView);

                break;
            }
            case 1: {
                WalkerProfileV6ReviewsAdapter.WalkerEndorsementV6ViewHolder.onReadMoreClick(((TextView) textView), ((WalkerProfileV6ReviewsAdapter.WalkerEndorsementV6ViewHolder) viewHolder), ((TextView) view), ((ReviewItemV6) item), clickedView);

                break;
            }
            // For every action other than 0 and 1, viewHolder must hold a NextService, view the
            // fragment, textView a Context and item a WagServiceType.
            default: {
                BrazeAndUpcomingServicesFragment.onServiceCardClick(((NextService) viewHolder), ((BrazeAndUpcomingServicesFragment) view), ((Context) textView), ((WagServiceType) item), clickedView);

                break;
            }
        }
    }
}
