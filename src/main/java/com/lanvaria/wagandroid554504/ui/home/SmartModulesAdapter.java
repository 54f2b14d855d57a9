/*
 * Shows home-screen modules in a RecyclerView, with one row layout per module kind.
 * getItemViewType maps each module's type string through SmartModulesType to a view-type number.
 * onCreateViewHolder inflates the matching layout and sizes it from the item count, and
 * onBindViewHolder fills the row and attaches an ItemClickListener. Taps are forwarded to the
 * SmartModuleDelegate. A star tap also stores the rating in the module and redraws the list.
 * Unrecognised types get an empty zero-size row.
 */
package com.lanvaria.wagandroid554504.ui.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.util.Analytics;
import com.lanvaria.wagandroid554504.ui.home.model.DropInServiceModule;
import com.lanvaria.wagandroid554504.ui.home.model.GenericLargeImageModule;
import com.lanvaria.wagandroid554504.ui.home.model.LargeImageDeepLinkModule;
import com.lanvaria.wagandroid554504.ui.home.model.LockboxModule;
import com.lanvaria.wagandroid554504.ui.home.model.RatingSmartModule;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModule;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModuleDelegate;
import com.lanvaria.wagandroid554504.ui.home.model.SmartModulesType;

import com.lanvaria.wagandroid554504.GlideApp;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SmartModulesAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill this public field directly and there is no setter, so after changing it the
     * caller has to notify the adapter itself.
     */
    public final List<SmartModule> items = new ArrayList<>();
    /**
     * Receives every click and view event; onClick returns early when it is null.
     */
    public SmartModuleDelegate listener;


    public SmartModulesAdapter(SmartModuleDelegate listener) {
        this.listener = listener;
    }

    /**
     * Base class for every holder this adapter creates, and also used directly for the empty
     * placeholder row, so the cast in onBindViewHolder holds for all view types.
     */
    public static class SmartModuleViewHolder extends RecyclerView.ViewHolder {
        public SmartModuleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LockBoxSmartModuleViewHolder extends SmartModuleViewHolder {
        @BindView(R.id.lockBoxMainLinearLayout)
        public LinearLayout lockBoxMainLinearLayout;

        /**
         * The item list is passed only so applyModuleWidth can choose the width from how many
         * modules exist when the holder is created.
         */
        public LockBoxSmartModuleViewHolder(View itemView, List<SmartModule> items) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyModuleWidth(lockBoxMainLinearLayout, items);
        }
    }

    public static class RatingSmartModuleViewHolder extends SmartModuleViewHolder {
        @BindView(R.id.ratingMainLinearLayout)
        public LinearLayout ratingMainLinearLayout;
        /**
         * Star view ids in order from one to five. A star's position in this array plus one is its
         * rating value, and onBindViewHolder colours the stars by the same index.
         */
        public static int[] starIds = new int[] {
                R.id.star_one,
                R.id.star_two,
                R.id.star_three,
                R.id.star_four,
                R.id.star_five
        };

        public RatingSmartModuleViewHolder(View itemView,final List<SmartModule> items) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyModuleWidth(ratingMainLinearLayout, items);
        }
    }

    public static class GenericLargeImageModuleViewHolder extends SmartModuleViewHolder {

        @BindView(R.id.imageSmartModuleCard)
        public CardView card;

        @BindView(R.id.imageSmartModuleText)
        public TextView title;

        @BindView(R.id.imageSmartModuleFooterBackground)
        public View footer;

        @BindView(R.id.imageSmartModuleFooterStartText)
        public TextView footerStartText;

        @BindView(R.id.imageSmartModuleFooterEndText)
        public TextView footerEndText;

        @BindView(R.id.imageSmartModuleImage)
        public ImageView imageSmartModuleImage;

        public GenericLargeImageModuleViewHolder(View itemView, final List<SmartModule> items) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyModuleWidth(card, items);
        }
    }

    public static class LargeImageDeepLinkModuleViewHolder extends SmartModuleViewHolder {

        @BindView(R.id.largeImageModuleImageView)
        public ImageView moduleImage;

        @BindView(R.id.largeImageModuleCard)
        public CardView moduleCard;

        public LargeImageDeepLinkModuleViewHolder(View itemView, final List<SmartModule> items) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyModuleWidth(moduleCard, items);
        }
    }

    public static class DropInServiceModuleViewHolder extends SmartModuleViewHolder {
        @BindView(R.id.dropInServiceLinearLayout)
        public LinearLayout dropInServiceLinearLayout;

        public DropInServiceModuleViewHolder(View itemView, final List<SmartModule> items) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyModuleWidth(dropInServiceLinearLayout, items);
        }
    }

    /**
     * Sets a view's width to the screen width minus a margin: space_large_x when the list holds
     * exactly one module, otherwise space_large_xx. For example, on a 1080-pixel screen, if
     * space_large_xx were 96 pixels, each card in a three-module list would be 984 pixels wide.
     * The width is set only when the holder is created, so a recycled holder keeps the width
     * chosen for the list size at that time.
     */
    public static void applyModuleWidth(View itemView, List items) {
        Context context = itemView.getContext();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // getLayoutParams must be non-null here; views taken from an inflated layout have them.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = screenWidth - (items != null && items.size() == 1 ?
                context.getResources().getDimensionPixelSize(R.dimen.space_large_x) :
                context.getResources().getDimensionPixelSize(R.dimen.space_large_xx));
        itemView.requestLayout();
    }

    /**
     * Inner class so it can read the adapter's current listener and call notifyDataSetChanged.
     * onBindViewHolder creates a new instance on every bind.
     */
    public class ItemClickListener implements View.OnClickListener {

        public final SmartModule item;

        public ItemClickListener(SmartModule item) {
            this.item = item;
            // Creating the listener for a generic large-image module reports that module as
            // viewed. Because each bind makes a new listener, the event fires every time the row
            // is bound.
            if (item instanceof GenericLargeImageModule) {
                listener.onSmartModuleViewed(item.id, item.name, item.type);
            }
        }

        @Override
        public void onClick(View v) {
            // Without a delegate, taps are ignored, and so is the rating update below.
            if (listener == null) {
                return;
            }

            if (item instanceof LockboxModule) {
                listener.onLockBoxModuleClicked(item.type);
            } else if (item instanceof RatingSmartModule) {
                RatingSmartModule item = (RatingSmartModule) this.item;

                // The loop counts stars until it reaches the tapped view's id, which gives a
                // 1-based rating: a tap on star_three stops with ratingIndex 3.
                int ratingIndex = 0;
                for (int id : RatingSmartModuleViewHolder.starIds) {
                    ratingIndex++;
                    if (v.getId() == id) {
                        break;
                    }
                }

                if (ratingIndex <= RatingSmartModuleViewHolder.starIds.length && item != null) {
                    // Redrawing every row lets onBindViewHolder recolour the stars from the new
                    // value.
                    item.setRating(ratingIndex);
                    notifyDataSetChanged();
                }

                // The delegate receives the module type, whether the module counts the review as
                // happy, and the rating read back after any update.
                SmartModuleDelegate listener = SmartModulesAdapter.this.listener;
                String moduleType = item.type;
                int rating = item.getRating();
                listener.onRateModuleClicked(moduleType, item.isHappyReview(), rating, moduleType);

            } else if (item instanceof GenericLargeImageModule) {
                listener.onGenericLargeImageClicked((GenericLargeImageModule)item);
            } else if (item instanceof LargeImageDeepLinkModule) {
                listener.onLargeImageDeepLinkClicked((LargeImageDeepLinkModule)item);
            } else if (item instanceof DropInServiceModule){
                listener.onDropInModuleClicked(item.type);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Integer.MIN_VALUE is returned when the type string maps to no SmartModulesType, or to an
        // ordinal that has no case, such as 1. onCreateViewHolder turns that value into an empty
        // row.
        int type = Integer.MIN_VALUE;

        SmartModule module = items.get(position);
        SmartModulesType moduleType = SmartModulesType.getSmartModule(module.type);
        // Each value returned here must match a case label in onCreateViewHolder, so reordering
        // SmartModulesType's constants changes which layout a module gets.
        if (moduleType != null) {
            // view types are chosen by the declaration order of the module type
            switch (moduleType.ordinal()) {
                case 0: type = 1; break; // lock box
                case 2: type = 4; break; // rating
                case 3: type = 7; break; // generic large image
                case 4: type = 8; break; // drop-in service
                case 5: type = 9; break; // large image with deep link

            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type that has no case below gets an empty, zero-sized holder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each holder receives the live items list, so its width reflects how many modules exist
        // when the row is first created.
        switch (viewType) {
            case 1:
                viewHolder = new LockBoxSmartModuleViewHolder(inflater.inflate(R.layout.item_lock_box_module,
                        parent, false),
                        items);
                break;


            case 4:
                viewHolder = new RatingSmartModuleViewHolder(
                        inflater.inflate(R.layout.item_rating_module, parent, false),
                        items);
                break;

            case 7:
                timber.log.Timber.w("GenericLargeImageModuleViewHolder");
                viewHolder = new GenericLargeImageModuleViewHolder(
                        inflater.inflate(R.layout.item_generic_large_image_module, parent, false),
                        items);
                break;
            case 8:
                timber.log.Timber.w("DropInService");
                viewHolder = new DropInServiceModuleViewHolder(
                        inflater.inflate(R.layout.item_drop_in_service_module, parent, false),
                        items);
                break;
            case 9:
                timber.log.Timber.w("LargeImageAndDeepLink");
                viewHolder = new LargeImageDeepLinkModuleViewHolder(
                        inflater.inflate(R.layout.item_large_image_deep_link_module, parent, false)
                        , items);
                break;
            default:
                // RecyclerView.LayoutParams are set directly because this view is not inflated
                // with the parent. onBindViewHolder does nothing for this row, since it matches
                // none of the holder subclasses.
                View emptyView = new View(parent.getContext());
                emptyView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                viewHolder = new SmartModuleViewHolder(emptyView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder from onCreateViewHolder is a SmartModuleViewHolder, so this cast holds.
        // Each branch below then casts the module to the kind its holder expects.
        SmartModuleViewHolder seniorHolder = (SmartModuleViewHolder) holder;
        SmartModule module = items.get(position);

        Context context  = seniorHolder.itemView.getContext();
        if (seniorHolder instanceof RatingSmartModuleViewHolder) {
            RatingSmartModuleViewHolder ratingHolder = (RatingSmartModuleViewHolder) seniorHolder;
            RatingSmartModule rating = (RatingSmartModule) module;
            // Integer.MIN_VALUE marks a module that has no rating yet, and in that case the star
            // images are left as they are.
            if (rating.getRating() != Integer.MIN_VALUE) {
                int index = 0;
                // Stars before the rating index turn yellow and the rest turn gray. A rating of 3
                // makes star_one to star_three yellow and star_four and star_five gray. The index
                // carries over into the second loop.
                for (; index < rating.getRating(); index++) {
                    int id = RatingSmartModuleViewHolder.starIds[index];
                    ImageView imageView = (ImageView) ratingHolder.itemView.findViewById(id);
                    ImageUtils.Companion.setImageDrawable(context.getResources(),
                            imageView,
                            R.drawable.rating_star_bubbly_yellow);
                }

                for (; index < RatingSmartModuleViewHolder.starIds.length; index++) {
                    int id = RatingSmartModuleViewHolder.starIds[index];
                    ImageView imageView = (ImageView) ratingHolder.itemView.findViewById(id);
                    ImageUtils.Companion.setImageDrawable(context.getResources(),
                            imageView,
                            R.drawable.rating_star_bubbly_gray);
                }
            }

            // Each star gets its own listener for the same module, so onClick works out the rating
            // from the tapped view's id.
            for (int starId : RatingSmartModuleViewHolder.starIds) {
                ratingHolder.itemView.findViewById(starId).setOnClickListener(new ItemClickListener(rating));
            }
        } else if(seniorHolder instanceof LockBoxSmartModuleViewHolder) {
            LockboxModule lockBox = (LockboxModule) module;
            ((LockBoxSmartModuleViewHolder) seniorHolder).itemView.setOnClickListener(new ItemClickListener(lockBox));
        } else if (seniorHolder instanceof GenericLargeImageModuleViewHolder) {
            // The instanceof check skips binding entirely when the module is not a generic large
            // image.
            if (module instanceof GenericLargeImageModule) {
                GenericLargeImageModule largeImage = (GenericLargeImageModule) module;
                GenericLargeImageModuleViewHolder imageHolder = (GenericLargeImageModuleViewHolder) seniorHolder;
                timber.log.Timber.i(largeImage.toString());
                imageHolder.card.setCardBackgroundColor(largeImage.getBackgroundColor());
                imageHolder.footer.setBackgroundColor(largeImage.getFooterBackgroundColor());
                Analytics.setStyledText(imageHolder.footerStartText, largeImage.getFooterStartText(), largeImage.getFooterForegroundColor(), null);
                Analytics.setStyledText(imageHolder.footerEndText, largeImage.getFooterEndText(), largeImage.getFooterForegroundColor(), null);

                String url = largeImage.getImageUrl();
                // The image is loaded only for a non-empty URL other than "."; otherwise the image
                // view keeps whatever it showed before.
                if (!TextUtils.isEmpty(url) && !url.equals(".")) {
                    GlideApp.with(context).load(url).into(imageHolder.imageSmartModuleImage);
                }
                // The listener goes on the whole row, and creating it here also reports the module
                // as viewed.
                imageHolder.itemView.setOnClickListener(new ItemClickListener(largeImage));
            }

        } else if (seniorHolder instanceof DropInServiceModuleViewHolder) {
            DropInServiceModule dropIn = (DropInServiceModule) module;
            ((DropInServiceModuleViewHolder) seniorHolder).itemView.setOnClickListener(new ItemClickListener(dropIn));

        } else if (seniorHolder instanceof LargeImageDeepLinkModuleViewHolder) {
            if (module instanceof LargeImageDeepLinkModule) {
                LargeImageDeepLinkModule largeImageDeepLink = (LargeImageDeepLinkModule) module;
                LargeImageDeepLinkModuleViewHolder deepLinkHolder = (LargeImageDeepLinkModuleViewHolder) seniorHolder;
                // The card is set visible on every bind of a deep-link module.
                deepLinkHolder.moduleCard.setVisibility(View.VISIBLE);
                // If loading fails, Glide shows the default_user drawable in place of the image.
                GlideApp.with(deepLinkHolder.moduleImage.getContext())
                        .load(largeImageDeepLink.getImageUrl())
                        .error(R.drawable.default_user)
                        .into(deepLinkHolder.moduleImage);
                // For this module kind, only the image responds to taps, not the whole row.
                deepLinkHolder.moduleImage.setOnClickListener(new ItemClickListener(largeImageDeepLink));
            }

        }
    }
}
