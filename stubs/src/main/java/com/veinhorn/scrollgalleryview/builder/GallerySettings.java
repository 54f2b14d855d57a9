// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview), not served here: only the members the app calls.
package com.veinhorn.scrollgalleryview.builder;

import androidx.fragment.app.FragmentManager;

public class GallerySettings {
    private final int thumbnailSize;
    private final boolean zoomEnabled;

    private GallerySettings(int thumbnailSize, boolean zoomEnabled) {
        this.thumbnailSize = thumbnailSize;
        this.zoomEnabled = zoomEnabled;
    }

    /** Pages here are plain views, so the fragment manager is not needed. */
    public static Builder from(FragmentManager fragmentManager) {
        return new Builder();
    }

    public int getThumbnailSize() {
        return thumbnailSize;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public static final class Builder {
        private int thumbnailSize = 100;
        private boolean zoom;

        public Builder thumbnailSize(int size) {
            thumbnailSize = size;
            return this;
        }

        public Builder enableZoom(boolean enabled) {
            zoom = enabled;
            return this;
        }

        public GallerySettings build() {
            return new GallerySettings(thumbnailSize, zoom);
        }
    }
}
