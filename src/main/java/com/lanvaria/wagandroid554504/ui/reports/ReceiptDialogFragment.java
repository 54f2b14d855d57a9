/*
 * A full-screen dialog that shows the address a receipt was sent to. newInstance puts a Report
 * into the arguments as a Parcelable, and onCreate reads it back after injection. Once the view
 * exists, the report's receipt email is formatted into the prompt, and the OK button dismisses the
 * dialog. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.Injector;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.databinding.ReceiptDialogBinding;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.AbstractFullScreenDialogFragment;

public class ReceiptDialogFragment extends AbstractFullScreenDialogFragment {

	/**
	 * The canonical class name plus a suffix keeps this key apart from other keys in the same
	 * Bundle.
	 */
	private static final String BUNDLE_REPORT_KEY
			= ReceiptDialogFragment.class.getCanonicalName().concat(".report");

	private ReceiptDialogBinding binding;

	private Report report;

	public static void onOkButtonClick(ReceiptDialogFragment fragment, View v) {
		fragment.dismissDialog(v);
	}

	private void dismissDialog(View v) {
		this.dismiss();
	}

	public static ReceiptDialogFragment newInstance(Report report) {
		ReceiptDialogFragment fragment = new ReceiptDialogFragment();
		Bundle args = new Bundle();
		args.putParcelable(BUNDLE_REPORT_KEY, report);
		fragment.setArguments(args);
		return fragment;
	}

	private void unBundleArguments() {
		if (getArguments() != null) {
			report = getArguments().getParcelable(BUNDLE_REPORT_KEY);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Injector.obtain().applicationComponent().inject(this);
		super.onCreate(savedInstanceState);
		// This must run before onViewCreated, which reads report directly. The fragment therefore
		// has to be built through newInstance so that the arguments hold a report.
		unBundleArguments();
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = ReceiptDialogBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so the fragment keeps no reference to the destroyed view hierarchy; binding
		// stays null until the next onCreateView.
		binding = null;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		String email = getString(R.string.email_receipt_message, report.getReceiptEmail());
		binding.receiptPrompt.setText(email);
		// The OK button goes to this fragment's OK handler.
		binding.okButton.setOnClickListener(v -> onOkButtonClick(this, v));

	}
}
