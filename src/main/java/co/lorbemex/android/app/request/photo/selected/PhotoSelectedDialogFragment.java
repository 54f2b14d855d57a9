/*
 * Dialog that shows the photos picked for upload in a grid and lets the user add more, send them
 * or cancel. A PhotoAttachmentController is built in onCreate with this fragment as its view and
 * is started on every resume. From then on it calls back through the PhotoSelectedView methods to
 * close the dialog, switch the send button's mode, enable Add more and refresh the grid. The grid
 * adapter reads the photo list and count straight from the controller. Remove buttons edit the
 * upload repository and the smart-action cache, then ask the controller to recompute its state.
 */
package co.lorbemex.android.app.request.photo.selected;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import co.lorbemex.android.R;
import co.lorbemex.android.BaseDialogBuilder;
import co.lorbemex.android.BaseDialogFragment;
import co.lorbemex.android.AttachPhotosCache;
import co.lorbemex.android.EmptyImageRequest;
import co.lorbemex.android.ImageRequestBuilder;
import co.lorbemex.android.SdkLogger;
import co.lorbemex.android.MediaItem;
import co.lorbemex.android.Broadcasts;
import co.lorbemex.android.PhotoAttachmentController;
import co.lorbemex.android.PhotoSelectedView;
import co.lorbemex.android.ServiceProvider;
import co.lorbemex.android.SmartActionsFactory;
import co.lorbemex.android.UiStyler;
import co.lorbemex.android.UploadRepository;
import co.lorbemex.android.app.request.photo.source.PhotoSourceDialogFragment;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.internal.UjetInternal;
import co.lorbemex.android.libs.FancyButtons.FancyButton;

import java.util.Collections;

import app.request.photo.PhotoSelectedClickListener;

import org.jetbrains.annotations.NotNull;

public class PhotoSelectedDialogFragment extends BaseDialogFragment implements PhotoSelectedView {

    public FancyButton sendButton;
    public FancyButton addMoreButton;
    public GridView gridView;

    public PhotoAdapter adapter;
    public PhotoAttachmentController presenter;

    @Keep
    public PhotoSelectedDialogFragment() {
    }

    // Static entry points for the button click listeners
    public static void onAddMoreClick(PhotoSelectedDialogFragment fragment, View view) {
        fragment.addMorePhotos(view);
    }

    public static void onCancelClick(PhotoSelectedDialogFragment fragment, View view) {
        fragment.cancelRequest(view);
    }

    public static void onSendClick(PhotoSelectedDialogFragment fragment, View view) {
        fragment.sendPhotos(view);
    }

    @Override
    public final void showPhotoSourceDialog() {
        // Returns silently if the fragment has no fragment manager; otherwise the source dialog is
        // shown under a fixed tag.
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }

        PhotoSourceDialogFragment photoSourceDialog = new PhotoSourceDialogFragment();
        photoSourceDialog.show(fm, "PhotoSourceDialogFragment");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getContext();
        if (context == null) {
            return;
        }

        // The controller gets the shared local repository, the API manager, the current upload
        // repository and the photo smart-action cache; without a context no controller is built.
        presenter = new PhotoAttachmentController(
                context,
                LocalRepository.getInstance(context, ServiceProvider.provideConfiguration()),
                ServiceProvider.provideApiManager(context),
                UjetInternal.getCurrentUploadRepository(context),
                SmartActionsFactory.INSTANCE.getInstance(AttachPhotosCache.class),
                this
        );
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        gridView = null;
        sendButton = null;
        addMoreButton = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.start();
    }

    @NotNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog body is the selected-photo layout with a centered title, and the builder is
        // told the dialog is not cancelable.
        BaseDialogBuilder builder = dialogBuilder();
        builder.messageRes = R.layout.ujet_dialog_selected_photo;
        BaseDialogBuilder titledBuilder = builder.setTitle(R.string.ujet_photo_title);
        titledBuilder.gravity = Gravity.CENTER;
        Dialog dialog = titledBuilder.setCancelable(false).create();
        Context context = getContext();
        if (context == null) {
            return dialog;
        }

        // Views are looked up on the created dialog because the layout lives inside it. The send
        // button is styled here but gets its click listener only from setSendMode.
        sendButton = dialog.findViewById(R.id.send);
        UiStyler.applyPrimaryButton(ujetStyle(), sendButton);

        addMoreButton = dialog.findViewById(R.id.add_more);
        UiStyler.applyPrimaryButton(ujetStyle(), addMoreButton);
        // The listener carries this fragment and an action index: 0 here, while setSendMode uses 1
        // and 2.
        addMoreButton.setOnClickListener(new PhotoSelectedClickListener(this, 0));

        gridView = dialog.findViewById(R.id.grid_view);
        adapter = new PhotoAdapter(context);
        gridView.setAdapter(adapter);

        return dialog;
    }

    private void sendPhotos(View view) {
        PhotoAttachmentController presenter = this.presenter;
        // With no photos, nothing is sent and only an error is logged.
        if (presenter.getPhotoCount() == 0) {
            SdkLogger.logErrorMessage("No photo to send");
        } else {
            AttachPhotosCache mediaCache = presenter.attachPhotosCache;
            if (mediaCache != null) {
                // The photo action is marked completed before the broadcast and upload launch;
                // the upload itself is told the type.
                mediaCache.setCompleted(true);
            }
            // Two broadcasts follow: a local one for the photo smart action, then the media upload
            // request typed as photos. onPhotosSent runs last.
            LocalBroadcastManager.getInstance(presenter.context)
                    .sendBroadcast(new Intent("co.lorbemex.android.SMART_ACTION.UPLOAD_PHOTO"));
            Broadcasts.sendUploadMedias(presenter.context, MediaItem.MediaType.Photo);
            presenter.onPhotosSent();
        }
    }

    private void addMorePhotos(View view) {
        PhotoAttachmentController presenter = this.presenter;
        // Only while attached: this dialog is dismissed first and then the source picker opens, so
        // the two dialogs are not shown together.
        if (presenter.view.isActive()) {
            presenter.view.close();
            presenter.view.showPhotoSourceDialog();
        }
    }

    private void cancelRequest(View view) {
        presenter.cancel();
    }

    @Override
    public final void close() {
        dismiss();
    }

    @Override
    public final boolean isActive() {
        return isAdded();
    }

    @Override
    public final void setSendMode(boolean isSend) {
        // The same button switches roles. Send mode uses the primary style, the Send text and
        // action 1; otherwise it gets the outlined style, the Cancel text and action 2. Without a
        // context the button is left as it is.
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (isSend) {
            UiStyler.applyPrimaryButton(ujetStyle(), sendButton);
            sendButton.setText(context.getString(R.string.ujet_common_send));
            sendButton.setOnClickListener(new PhotoSelectedClickListener(this, 1));
        } else {
            UiStyler.applyOutlinedButton(ujetStyle(), sendButton);
            sendButton.setText(context.getString(R.string.ujet_common_cancel));
            sendButton.setOnClickListener(new PhotoSelectedClickListener(this, 2));
        }
    }

    public final void onPhotoRequestCancelled() {
        presenter.cancel();
    }

    @Override
    public final void setSendEnabled(boolean enabled) {
        // Only the Add more button is toggled; the send button's enabled state is not touched
        // here.
        addMoreButton.setEnabled(enabled);
    }

    @Override
    public final void refreshGrid() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The adapter keeps no list of its own and every call reads the controller, so refreshGrid
     * only needs notifyDataSetChanged after the controller's list changes.
     */
    public final class PhotoAdapter extends BaseAdapter {

        public Context context;
        public LayoutInflater inflater;

        public PhotoAdapter(Context context) {
            this.context = context;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final int getCount() {
            return presenter.getPhotoCount();
        }

        @Override
        public final Object getItem(int position) {
            return presenter.getSelectedPhotos().get(position);
        }

        @Override
        public final long getItemId(int position) {
            // Item ids are the media items' local ids, not grid positions.
            MediaItem item = presenter.getSelectedPhotos().get(position);
            return item.getLocalId();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New cells are square, with both sides set to the grid's column width. Each gets one
            // remove listener, which is reused when the cell is recycled.
            if (convertView == null) {
                convertView = (RelativeLayout) inflater.inflate(R.layout.ujet_layout_photo_request, null);
                convertView.setLayoutParams(new AbsListView.LayoutParams(gridView.getColumnWidth(),
                        gridView.getColumnWidth(), -1));
                holder = new ViewHolder();
                holder.imageView = convertView.findViewById(R.id.imageView);
                ImageButton removeButton = convertView.findViewById(R.id.removeButton);
                removeButton.setOnClickListener(holder.removeListener = new RemoveClickListener(this));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            MediaItem item = presenter.getSelectedPhotos().get(position);
            // A null item leaves the cell showing whatever image it had before.
            if (item == null) {
                return convertView;
            }

            // The listener's position field holds the item's local id, which is what removal looks
            // up; for example, an item with local id 7 in grid slot 0 stores 7.
            holder.removeListener.position = item.getLocalId();

            // With no context, an EmptyImageRequest is used so the same call chain still runs; the
            // thumbnail loads with caching enabled.
            Context context = this.context;
            (context != null ? new ImageRequestBuilder(context) : new EmptyImageRequest())
                    .loadUrl(item.getThumbnailFilename())
                    .useCache()
                    .into(holder.imageView);
            return convertView;
        }
    }

    /**
     * Per-cell holder for the image view and remove listener, stored as the cell's tag so recycled
     * cells skip the view lookups.
     */
    public final class ViewHolder {
        public ImageView imageView;
        public RemoveClickListener removeListener;
    }

    public final class RemoveClickListener implements View.OnClickListener {
        public int position;
        public PhotoAdapter adapter;

        public RemoveClickListener(PhotoAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onClick(View v) {
            // Removal goes through the upload repository by local id. The removed item is then
            // passed to the smart-action cache's addSelectedMedia, and the controller recomputes
            // its state before the grid refreshes.
            PhotoAttachmentController presenter = PhotoSelectedDialogFragment.this.presenter;
            int localId = position;
            UploadRepository mediaCache = presenter.uploadRepository;
            if (mediaCache != null) {
                MediaItem item = mediaCache.removeById(Integer.valueOf(localId));
                presenter.attachPhotosCache.addSelectedMedia(Collections.singletonList(item));
                presenter.updateState();
                if (presenter.view.isActive()) {
                    presenter.view.refreshGrid();
                }
            }
            // Runs even when there is no upload repository, so the grid is redrawn in every case.
            adapter.notifyDataSetChanged();
        }
    }
}
