/*
 * Shows a captured still image from outputUri and lets the user confirm it or retry, passing the
 * same URI to the host either way. The image is decoded in a one-shot pre-draw listener, once the
 * image view has been measured, so the bitmap is sampled to the view's own size. The bitmap is
 * recycled and the view reference dropped when the view is destroyed.
 */
package co.lorbemex.android;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

public class StillshotFragment extends BaseCaptureFragment {

    public ImageView stillshotView;
    public Bitmap bitmap;

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.retry) {
            host.onRetry(outputUri);
        } else if (view.getId() == R.id.confirm) {
            host.onConfirm(outputUri);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ujet_mcam_fragment_stillshot, container, false);
    }

    @Override
    public final void onDestroyView() {
        // An already recycled bitmap is skipped. The field becomes null only when recycle returns
        // normally, and any throwable is printed rather than stopping teardown.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
                bitmap = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Clearing the reference lets a late pre-draw callback see null and skip its work.
        stillshotView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        stillshotView = view.findViewById(R.id.stillshot_imageview);
        confirmButton.setText(host.getConfirmText());
        retryButton.setText(host.getRetryText());
        retryButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        stillshotView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                if (stillshotView != null) {
                    if (isAdded()) {
                        int imageWidth = stillshotView.getMeasuredWidth();
                        int imageHeight = stillshotView.getMeasuredHeight();
                        // A bitmap kept from an earlier pass is reused rather than decoded again.
                        if (bitmap == null) {
                            bitmap = BitmapLoader.decodeSampled(outputUri.getPath(), imageWidth, imageHeight);
                        }
                        // Still null after decoding means the image could not be loaded, so a long
                        // toast shows the preview error message instead.
                        if (bitmap == null) {
                            getString(R.string.ujet_mcam_image_preview_error_title);
                            String errorMessage = getString(R.string.ujet_mcam_image_preview_error_message);
                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                        } else {
                            stillshotView.setImageBitmap(bitmap);
                        }
                    }
                    // The listener is removed after its first pass, whether or not the fragment
                    // was added, and returning true lets the frame draw.
                    stillshotView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }
        });
    }
}
