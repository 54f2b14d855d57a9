/*
 * Events from a photo request screen: a message, confirm, a chosen media type, and dismiss.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;

public interface PhotoActionListener {
    void onMessage(@NotNull String message);
    void onConfirm();
    void onTypeSelected(@NotNull MediaItem.MediaType type);
    void onDismiss();
}
