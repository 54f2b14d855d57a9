/*
 * Dialog fragment base that builds its dialog with no title bar and a shared background drawable,
 * and routes the dialog's back presses to its own onBackPressed, which dismisses by default and
 * can be overridden. It also implements the New Relic trace field interface, keeping the trace it
 * is given in a public field.
 */
package com.galtara.commons;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class WagDialogFragment extends AppCompatDialogFragment implements TraceFieldInterface {
   public Trace _nr_trace;

   public void _nr_setTrace(Trace trace) {
      try {
         this._nr_trace = trace;
      } catch (Exception ignored) {
      }

   }

   public void onBackPressed() {
      this.dismiss();
   }

   @Override
   @CallSuper
   @NonNull
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = new Dialog(this.getActivity(), this.getTheme()) {
         @Override
         public void onBackPressed() {
            // Going through the fragment lets a subclass change back handling; the plain Dialog
            // behaviour would only cancel the dialog.
            WagDialogFragment.this.onBackPressed();
         }
      };
      Window window = dialog.getWindow();
      if (window != null) {
         // requestFeature must happen before content is added.
         window.requestFeature(Window.FEATURE_NO_TITLE);
         // Applied on every dialog this base creates, so all subclasses share the same background.
         window.setBackgroundDrawableResource(R.drawable.bg_wag_dialog);
      }

      return dialog;
   }

   @Override
   public void onStart() {
      super.onStart();
   }

   @Override
   public void onStop() {
      super.onStop();
   }
}
