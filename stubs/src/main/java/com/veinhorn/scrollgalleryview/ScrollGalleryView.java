// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview), not served here: only the members the app calls.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.veinhorn.scrollgalleryview.builder.GallerySettings;

import java.util.ArrayList;
import java.util.List;

/** A pager of media with a row of thumbnails below it; tapping a thumbnail opens its page. */
public class ScrollGalleryView extends LinearLayout {
    private final List<MediaInfo> media = new ArrayList<>();
    private final ViewPager pager;
    private final LinearLayout thumbnails;
    private final HorizontalScrollView thumbnailScroll;
    private GallerySettings settings = GallerySettings.from(null).build();
    private OnImageClickListener onImageClickListener;

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new Pages());
        thumbnails = new LinearLayout(context);
        thumbnailScroll = new HorizontalScrollView(context);
        thumbnailScroll.addView(thumbnails);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(thumbnailScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public static Builder from(ScrollGalleryView view) {
        return new Builder(view);
    }

    public ScrollGalleryView addMedia(MediaInfo info) {
        final int position = media.size();
        media.add(info);
        pager.getAdapter().notifyDataSetChanged();
        ImageView thumb = new ImageView(getContext());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setOnClickListener(v -> pager.setCurrentItem(position, true));
        thumbnails.addView(thumb, new LayoutParams(settings.getThumbnailSize(), settings.getThumbnailSize()));
        info.loader.loadThumbnail(getContext(), thumb, () -> { });
        return this;
    }

    public ScrollGalleryView hideThumbnails() {
        thumbnailScroll.setVisibility(GONE);
        return this;
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView page = settings.isZoomEnabled() ? new PhotoView(container.getContext()) : new ImageView(container.getContext());
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.setOnClickListener(v -> {
                if (onImageClickListener != null) onImageClickListener.onClick(position);
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            media.get(position).loader.loadMedia(container.getContext(), page, () -> { });
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnImageClickListener {
        void onClick(int position);
    }

    public static final class Builder {
        private final ScrollGalleryView view;
        private final List<MediaInfo> items = new ArrayList<>();
        private GallerySettings settings;
        private ViewPager.OnPageChangeListener pageChangeListener;
        private OnImageClickListener imageClickListener;

        Builder(ScrollGalleryView view) {
            this.view = view;
        }

        public Builder settings(GallerySettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder onPageChangeListener(ViewPager.OnPageChangeListener listener) {
            pageChangeListener = listener;
            return this;
        }

        public Builder onImageClickListener(OnImageClickListener listener) {
            imageClickListener = listener;
            return this;
        }

        public Builder add(MediaInfo info) {
            items.add(info);
            return this;
        }

        public ScrollGalleryView build() {
            if (settings != null) view.settings = settings;
            if (pageChangeListener != null) view.pager.addOnPageChangeListener(pageChangeListener);
            view.onImageClickListener = imageClickListener;
            for (MediaInfo info : items) view.addMedia(info);
            return view;
        }
    }
}
