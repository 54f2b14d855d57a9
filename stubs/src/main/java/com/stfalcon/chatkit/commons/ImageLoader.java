// Stand-in for the ChatKit library (com.stfalcon.chatkit), not served here: only the members the app calls.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
