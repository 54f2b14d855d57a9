/*
 * Inflates the call-or-text layout and forwards a tap on either button to a
 * ContactSupportListener, then dismisses itself. onAttach takes the listener from the host context
 * or, failing that, the parent fragment, and onDetach drops it. The Unbinder saved in onCreateView
 * is released in onDestroyView.
 */
package com.lanvaria.wagandroid554504.ui.fragments.customersupport;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.common.core.ui.base.dialog.BaseDialogFragment;

import com.lanvaria.wagandroid554504.R;

/**
 * Displays a dialog fragment on the support screen, prompting the user to either call
 * or text support.
 */

public class CallOrTextContactSupportDialogFragment extends BaseDialogFragment {

    /**
     * ContactSupportActivity implements this; each method is called once per button tap, just
     * before the dialog dismisses.
     */
    public interface ContactSupportListener {
        void onTextRequested();
        void onCallRequested();
    }

    public Unbinder unbinder;

    @BindView(R.id.customer_service_header_layout) public LinearLayout customerServiceHeaderLayout;

    public ContactSupportListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_call_or_text_contact_support, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is checked first, so an implementing activity takes precedence over a parent
        // fragment that also implements the interface.
        if (context instanceof ContactSupportListener) {
            this.listener = (ContactSupportListener) context;
        } else if (getParentFragment() instanceof ContactSupportListener){
            this.listener = (ContactSupportListener)getParentFragment();
        } else {
            // Attaching fails immediately when neither the context nor the parent fragment
            // implements the interface.
            throw new RuntimeException(context.getClass().getCanonicalName() + " or " +
                    getParentFragment().getClass().getCanonicalName() +
                    " must implement " + ContactSupportListener.class.getCanonicalName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // listener is non-null only between onAttach and onDetach, which the click handlers depend
        // on.
        listener = null;
    }

    @OnClick
    public void onCallClicked() {
        // The host is notified before dismiss, so it starts its SMS or call intent while the
        // dialog is still attached.
        listener.onCallRequested();
        dismiss();
    }

    @OnClick
    public void onTextClicked() {
        listener.onTextRequested();
        dismiss();
    }
}
