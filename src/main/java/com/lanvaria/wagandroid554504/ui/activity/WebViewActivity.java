/*
 * Shows a web page in a WebView, taking the URL and an optional toolbar title from the launching
 * intent's "url" and "title" extras, which createIntent fills. onCreate starts a New Relic trace,
 * inflates the layout, binds the WebView with ButterKnife and sets up the toolbar. It then enables
 * JavaScript and loads the URL, and each return path exits the traced method. onStart and onStop
 * report the activity's visibility to the agent's application state monitor, and the toolbar's
 * home button finishes the activity.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.util.Analytics;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.util.ActionBarUtils;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

/**
 * Activity to display a webview, takes an intent containing "url" and "title" strings
 */
@Instrumented
public class WebViewActivity extends AppCompatActivity implements TraceFieldInterface {

  public static final int DEFAULT_VALUE = 0;

  public Trace _nr_trace;

  @BindView(R.id.webview_activity_webview)
  public WebView mWebView;

  public ActionBarUtils.ToolbarViewHolder toolbarViewHolder;

  /**
   * This overload is for pages without a title: the null title leaves the toolbar as setupToolbar
   * made it.
   */
  public static Intent createIntent(Context context, String url) {
    return createIntent(context, url, null);
  }

  public static Intent createIntent(Context context, String url, String title) {
    return new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title);
  }

  public void _nr_setTrace(Trace trace) {
    _nr_trace = trace;
  }

  @Override
  public void onStart() {
    super.onStart();
    ApplicationStateMonitor.getInstance().activityStarted();
  }

  @Override
  public void onStop() {
    super.onStop();
    ApplicationStateMonitor.getInstance().activityStopped();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    TraceMachine.startTracing("WebViewActivity");
    try {
      TraceMachine.enterMethod(null, "WebViewActivity#onCreate", null);
    } catch (NoSuchFieldError e) {
      // The agent's trace field may be absent; tracing is optional, so the page opens untraced.
    }
    
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_webview);

    ButterKnife.bind(this, getWindow().getDecorView());

      // set up toolbar.
	    toolbarViewHolder = Analytics.setupToolbar(this);

    // get url to display.
    Bundle extras = getIntent().getExtras();
    // Without extras there is no URL, so nothing is loaded, but the traced method is still exited
    // so it stays paired with enterMethod.
    if (extras==null)
    {
        TraceMachine.exitMethod();
        return;
    }

    String url = extras.getString("url");
    String title = extras.getString("title");

    if (title != null && !title.isEmpty()) {
      toolbarViewHolder.setTitle(title);
    }

    // set up web view.
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.loadUrl(url);

    TraceMachine.exitMethod();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow reports android.R.id.home, and pressing it closes the page.
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
