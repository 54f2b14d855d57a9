/*
 * Shows a fixed set of service tiles in a RecyclerView and reports taps on them. The constructor
 * fills a list of five Service entries built from local constants. onBindViewHolder then looks up
 * each entry's service type to choose its icon, title, subtitle and accessibility content
 * description. Each view holder keeps references to the tile's image and two text views, and on
 * every bind it gets a click handler that passes its current Service to the listener given to the
 * adapter.
 */
package com.lanvaria.wagandroid554504.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.databinding.LayoutServiceTileBinding;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.galtara.commons.util.ImageUtils;
import com.galtara.owner.api.response.WagServiceType;
import com.galtara.owner.api.response.service_tiles.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying available service
 * tiles.
 *
 * @see RecyclerView.Adapter
 * @see AvailableServicesViewHolder
 *
 */
public class AvailableServicesAdapter extends RecyclerView.Adapter<AvailableServicesAdapter.AvailableServicesViewHolder> {

    /**
     * Titles and subtitles for the locally built tiles; they become the Service name and
     * description that onBindViewHolder later shows.
     */
    private static final String WALK_SERVICE_TITLE = "Wag! Walk";
    private static final String WALK_SERVICE_DESCRIPTION = "Get their steps in";
    private static final String DROPIN_SERVICE_TITLE = "Drop-In";
    private static final String DROPIN_SERVICE_DESCRIPTION = "Brief home visit";
    private static final String BOARDING_SERVICE_TITLE = "Boarding";
    private static final String BOARDING_SERVICE_DESCRIPTION = "In Caregiver's home";
    private static final String SITTING_SERVICE_TITLE = "Sitting";
    private static final String SITTING_SERVICE_DESCRIPTION = "In your home";
    private static final String VET_CHAT_SERVICE_TITLE = "Vet Chat";
    private static final String VET_CHAT_SERVICE_DESCRIPTION = "Chat live 24/7";
    /**
     * Public labels set as each tile's content description, so accessibility services can read
     * which service a tile stands for.
     */
    public static final String OVERNIGHT_SERVICE_TILE = "Overnight Service Tile";
    public static final String DROP_IN_SERVICE_TILE = "Drop-In Service Tile";
    public static final String TRAINING_SERVICE_TILE = "Training Service Tile";
    public static final String WALK_SERVICE_TILE = "Walk Service Tile";
    public static final String SPECIALTY_SERVICES = "Specialty Services Tile";
    public static final String VET_QA_SERVICE_TILE = "Vet QA Service Tile";

    /**
     * Filled once by the constructor and not changed anywhere else in this class, so getItemCount
     * stays at five.
     */
    private final List<Service> serviceList = new ArrayList<>();
    /**
     * Casts the application context to WagApp; this throws ClassCastException if the app context
     * is some other class.
     */
    private final WagApp wagApp = (WagApp) WagApp.getAppContext();
    private final OnItemClickListener clickListener;

    /**
     * Initialize corresponding fields.
     */
    public AvailableServicesAdapter(@NonNull OnItemClickListener clickListener) {
        this.clickListener = clickListener;
        setupServiceTilesData();
        // Stores the result of the SPECIALTY_SERVICES_PP split check on the shared WagApp instance
        // each time an adapter is created; this adapter itself never reads the value.
        wagApp.specialtyServiceTreatment = SplitClientManager.Companion.isSplitOn("SPECIALTY_SERVICES_PP");
    }

    /**
     * Populate the data for service
     * tiles, provide title and description
     * along with corresponding service type.
     */
    private void setupServiceTilesData() {
        // Each Service carries the integer value of its WagServiceType, which onBindViewHolder
        // turns back into a type to pick the tile's look.
        Service walkServiceRow = new Service(WALK_SERVICE_TITLE, WALK_SERVICE_DESCRIPTION, WagServiceType.WALK_20_MIN.getValue());
        Service dropInServiceRow = new Service(DROPIN_SERVICE_TITLE, DROPIN_SERVICE_DESCRIPTION, WagServiceType.WAG_DROP_IN_VISIT.getValue());
        Service boardingServiceRow = new Service(BOARDING_SERVICE_TITLE, BOARDING_SERVICE_DESCRIPTION, WagServiceType.BOARDING.getValue());
        Service sittingServiceRow = new Service(SITTING_SERVICE_TITLE, SITTING_SERVICE_DESCRIPTION, WagServiceType.SITTING.getValue());
        Service vetChatServiceRow = new Service(VET_CHAT_SERVICE_TITLE, VET_CHAT_SERVICE_DESCRIPTION, WagServiceType.VET_CHAT.getValue());

        // Insertion order is display order: walk, boarding, sitting, drop-in, then vet chat, which
        // differs from the order the rows were built in.
        serviceList.add(walkServiceRow);
        serviceList.add(boardingServiceRow);
        serviceList.add(sittingServiceRow);
        serviceList.add(dropInServiceRow);
        serviceList.add(vetChatServiceRow);
    }

    /**
     * Callback when a tile is clicked
     */
    public interface OnItemClickListener {
        void onItemClick(@NonNull Service service);
    }

    /**
     * Create view holder for this adapter.
     * Just use the layout inflator to parse the XML layout.
     */
    @Override
    @NonNull
    public AvailableServicesAdapter.AvailableServicesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The RecyclerView attaches the row itself, so the parent is passed only to supply layout
        // parameters.
        LayoutServiceTileBinding binding = LayoutServiceTileBinding.inflate(layoutInflater, parent, false);
        return new AvailableServicesAdapter.AvailableServicesViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * Attach data to each view holder.
     */
    @Override
    public void onBindViewHolder(@NonNull AvailableServicesViewHolder holder, int position) {
        Service serviceTile = serviceList.get(position);
        Context context = holder.itemView.getContext();
        // The click handler is set on every bind because holders are reused for other positions,
        // and the new handler makes a tap report this position's Service.
        holder.bindListeners(serviceTile, clickListener);
        // A type id of zero skips all view updates, leaving the views as they were.
        if (serviceTile.getWalk_type_id() != 0) {
            WagServiceType wagServiceType = WagServiceType.getWagServiceType(serviceTile.getWalk_type_id());
            // The checks run in order and only the first matching type is applied; a type that
            // matches none of them also leaves the views unchanged.
            if (wagServiceType.isWalk()) {
                ImageUtils.Companion.setImageDrawable(context.getResources(), holder.serviceImageView, R.drawable.ic_service_walk);
                holder.serviceTitleTextView.setText(serviceTile.getName());
                holder.serviceSubtitleTextView.setText(serviceTile.getDescription());
                holder.itemView.setContentDescription(WALK_SERVICE_TILE);
            } else if (wagServiceType.isTraining()) {
                ImageUtils.Companion.setImageDrawable(context.getResources(), holder.serviceImageView, R.drawable.ic_service_training_placeholder);
                holder.serviceTitleTextView.setText(serviceTile.getName());
                holder.serviceSubtitleTextView.setText(serviceTile.getDescription());
                holder.itemView.setContentDescription(TRAINING_SERVICE_TILE);
            } else if (wagServiceType.isBoarding()) {
                ImageUtils.Companion.setImageDrawable(context.getResources(), holder.serviceImageView, R.drawable.ic_service_boarding);
                // Boarding, sitting and overnight tiles set the image's vertical scale back to 1;
                // the other branches leave the scale as it is.
                holder.serviceImageView.setScaleY(1f);
                holder.serviceTitleTextView.setText(serviceTile.getName());
                holder.serviceSubtitleTextView.setText(serviceTile.getDescription());
                // Boarding and sitting tiles use their title constants as content description
                // rather than one of the tile label constants.
                holder.itemView.setContentDescription(BOARDING_SERVICE_TITLE);
            } else if (wagServiceType.isSitting()) {
                ImageUtils.Companion.setImageDrawable(context.getResources(), holder.serviceImageView, R.drawable.ic_service_sitting);
                holder.serviceImageView.setScaleY(1f);
                holder.serviceTitleTextView.setText(serviceTile.getName());
                holder.serviceSubtitleTextView.setText(serviceTile.getDescription());
                holder.itemView.setContentDescription(SITTING_SERVICE_TITLE);
            } else if (wagServiceType.isOvernight()) {
                ImageUtils.Companion.setImageDrawable(context.getResources(), holder.serviceImageView, R.drawable.ic_service_overnight_new);
                holder.serviceImageView.setScaleY(1f);
                holder.serviceTitleTextView.setText(serviceTile.getName());
                holder.serviceSubtitleTextView.setText(serviceTile.getDescription());
                holder.itemView.setContentDescription(OVERNIGHT_SERVICE_TILE);
            } else if (wagServiceType.isDropIn()) {
                // Drop-in tiles take their title from a string resource instead of the Service
                // name, so the displayed title can differ from DROPIN_SERVICE_TITLE.
                holder.serviceTitleTextView.setText(context.getString(R.string.drop_in_service));
                ImageUtils.Companion.setImageDrawable(context.getResources(), holder.serviceImageView, R.drawable.ic_drop_in_service_tile);
                holder.serviceSubtitleTextView.setText(serviceTile.getDescription());
                holder.itemView.setContentDescription(DROP_IN_SERVICE_TILE);
            } else if (wagServiceType.isHealth()) {
                ImageUtils.Companion.setImageDrawable(context.getResources(), holder.serviceImageView, R.drawable.ic_vet_chat);
                holder.serviceTitleTextView.setText(serviceTile.getName());
                holder.serviceSubtitleTextView.setText(serviceTile.getDescription());
                holder.itemView.setContentDescription(VET_QA_SERVICE_TILE);
            } else if (wagServiceType.isSpecialtyServices()) {
                ImageUtils.Companion.setImageDrawable(context.getResources(), holder.serviceImageView, R.drawable.ic_specialty_services);
                holder.serviceTitleTextView.setText(serviceTile.getName());
                holder.serviceSubtitleTextView.setText(serviceTile.getDescription());
                holder.itemView.setContentDescription(SPECIALTY_SERVICES);
            }
        }
    }

    /**
     * Create view holder for available
     * services class along with assigning corresponding
     * resources.
     */
    public static class AvailableServicesViewHolder extends RecyclerView.ViewHolder {
        /**
         * Protected so subclasses or code in this package can reach the tile views that
         * onBindViewHolder fills.
         */
        protected ImageView serviceImageView;
        protected TextView serviceTitleTextView;
        protected TextView serviceSubtitleTextView;

        /**
         * Set common view holder data.
         */
        public AvailableServicesViewHolder(LayoutServiceTileBinding binding) {
            // The binding root becomes itemView, the view that receives the click handler and the
            // content description.
            super(binding.getRoot());
            serviceImageView = binding.imageView;
            serviceTitleTextView = binding.itemTitle;
            serviceSubtitleTextView = binding.itemSubTitle;
        }

        /**
         * Attach click listener.
         */
        public void bindListeners(@NonNull Service service, @NonNull OnItemClickListener onClickListener) {
            // setOnClickListener keeps only one handler, so each call replaces the handler set by
            // the previous bind.
            itemView.setOnClickListener(view -> dispatchItemClick(onClickListener, service, view));
        }

        /**
         * Static helper that forwards the captured Service to the listener; the clicked view is
         * not passed on.
         */
        private static void dispatchItemClick(OnItemClickListener onClickListener, Service onClickItem, View view) {
            onClickListener.onItemClick(onClickItem);
        }
    }
}
