/*
 * WebView that can run a script held by the application on the loaded page, and that takes over
 * the back key. Back on the application's own URL calls the activity's goHome, otherwise back
 * steps through the page history.
 */
package com.belvaria.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.belvaria.app.VPActivity;
import com.belvaria.app.VPApplication;

public class VPWebView extends WebView {
  public volatile boolean scriptInjected = false;
  public volatile int requestCount = 0;

  private VPApplication app = (VPApplication) getContext().getApplicationContext();

  public VPWebView(Context context) {
    super(context);
  }

  public VPWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VPWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void injectScript() {
    // The app's injectedScript is passed to window.atob, so it must be Base64 text. The page
    // decodes it and runs the result with eval.
    this.loadUrl(String.format("javascript:eval(window.atob('%s'))", app.injectedScript));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if(keyCode == KeyEvent.KEYCODE_BACK) {
      // The back key is always consumed, even when there is no history left. Only other keys reach
      // the default WebView handling.
      if(app.getUrl().equals(getUrl())) {
        ((VPActivity) getContext()).goHome();
        return true;
      } else if (canGoBack()) {
        goBack();
        return true;
      }
    } else {
      return super.onKeyDown(keyCode, event);
    }

    return true;
  }
}
