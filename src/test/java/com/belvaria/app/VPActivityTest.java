/*
 * Drives VPActivity through StartApp.start, which waits for the dictionaries to load and home to
 * show. The tests then check each screen state: home, loading, a site opened from the list or the
 * drawer, progress, back navigation, the bookmark round trip and settings. Each state is read from
 * the visibility of the web view, site list and loading text, and of one item per menu group.
 */
package com.belvaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.belvaria.bookmark.BookmarkActivity;
import com.belvaria.web.VPWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
public class VPActivityTest {

  /**
   * The list is measured and laid out at 480 by 800 so its rows exist as children; position is the
   * child index, equal to the adapter position only while the list is not scrolled.
   */
  private static void clickSiteRow(VPActivity activity, int position) {
    RecyclerView list = VPActivity.getRecyclerView(activity);
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 800);
    list.getChildAt(position).performClick();
  }

  /**
   * Each menu group is checked through one item: webGroup against action_bookmark and settingGroup
   * against action_settings. The options menu must exist by now, or findItem throws.
   */
  private static void assertState(VPActivity activity, int web, int home, int loading, boolean webGroup, boolean settingGroup) {
    assertEquals(web, VPActivity.getWebView(activity).getVisibility());
    assertEquals(home, VPActivity.getRecyclerView(activity).getVisibility());
    assertEquals(loading, VPActivity.getLoadingText(activity).getVisibility());
    Menu menu = VPActivity.getOptionsMenu(activity);
    assertEquals(webGroup, menu.findItem(R.id.action_bookmark).isVisible());
    assertEquals(settingGroup, menu.findItem(R.id.action_settings).isVisible());
  }

  @Test
  public void startsWithLoadingThenShowsTheSites() {
    VPActivity activity = StartApp.start();
    // Home shows only the site list and the settings item.
    assertState(activity, View.GONE, View.VISIBLE, View.GONE, false, true);
    assertEquals(activity.getString(R.string.actionbar_title), activity.getSupportActionBar().getTitle());
    RecyclerView list = VPActivity.getRecyclerView(activity);
    // The home list holds two sites, and the drawer's first two rows carry their titles in the
    // same order, which the next test relies on.
    assertEquals(2, list.getAdapter().getItemCount());
    ListView drawer = VPActivity.getDrawerList(activity);
    assertEquals("Khởi Điểm", drawer.getAdapter().getItem(0));
    assertEquals("Tung Hoành", drawer.getAdapter().getItem(1));

    // showLoading is called directly; this state hides both menu groups as well as the list.
    VPActivity.showLoading(activity);
    assertState(activity, View.GONE, View.GONE, View.VISIBLE, false, false);
  }

  @Test
  public void choosingASiteFromTheListOrTheDrawerOpensIt() {
    VPActivity activity = StartApp.start();
    clickSiteRow(activity, 0);
    // activity.app records the chosen site's address apart from the web view's last load.
    assertEquals("http://m.qidian.com/", activity.app.getUrl());
    assertEquals("http://m.qidian.com/", shadowOf(VPActivity.getWebView(activity)).getLastLoadedUrl());
    assertEquals("Khởi Điểm", activity.getSupportActionBar().getTitle());
    // In the web state both menu groups are visible.
    assertState(activity, View.VISIBLE, View.GONE, View.GONE, true, true);

    ListView drawer = VPActivity.getDrawerList(activity);
    // performItemClick with a null view and position 1 selects the second site without a layout
    // pass.
    drawer.performItemClick(null, 1, 1);
    assertEquals("http://m.zongheng.com/", activity.app.getUrl());
    assertEquals("http://m.zongheng.com/", shadowOf(VPActivity.getWebView(activity)).getLastLoadedUrl());
    assertEquals("Tung Hoành", activity.getSupportActionBar().getTitle());
  }

  @Test
  public void progressBarFollowsTheLoad() {
    VPActivity activity = StartApp.start();
    clickSiteRow(activity, 0);
    WebView webView = VPActivity.getWebView(activity);
    // The test calls the chrome client itself, since no page really loads.
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
    assertEquals(View.VISIBLE, VPActivity.getProgressBar(activity).getVisibility());
    assertEquals(40, VPActivity.getProgressBar(activity).getProgress());
    shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
    assertEquals(View.GONE, VPActivity.getProgressBar(activity).getVisibility());
  }

  @Test
  public void backWalksTheHistoryThenGoesHome() {
    VPActivity activity = StartApp.start();
    clickSiteRow(activity, 0);
    VPWebView webView = VPActivity.getWebView(activity);
    // Two history entries let the first back press step back inside the web view.
    shadowOf(webView).pushEntryToHistory("http://m.qidian.com/");
    shadowOf(webView).pushEntryToHistory("http://m.qidian.com/book/1");
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    // onKeyDown returns true both times: first the history step is consumed, then the press at the
    // first entry switches to home.
    assertTrue(webView.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    assertEquals("http://m.qidian.com/", webView.getUrl());
    assertEquals(View.VISIBLE, webView.getVisibility());

    assertTrue(webView.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    assertState(activity, View.GONE, View.VISIBLE, View.GONE, false, true);
  }

  @Test
  public void bookmarkItemOpensBookmarksAndTheChosenOneOpens() {
    VPActivity activity = StartApp.start();
    clickSiteRow(activity, 1);
    ShadowActivity shadow = shadowOf(activity);
    // The bookmark screen is started for a result, with the current site's address and a title.
    assertTrue(shadow.clickMenuItem(R.id.action_bookmark));
    Intent intent = shadow.getNextStartedActivityForResult().intent;
    assertEquals(BookmarkActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals("http://m.zongheng.com/", intent.getStringExtra("url"));
    assertTrue(intent.hasExtra("title"));

    // The returned page is loaded, and app.getUrl moves to the first site, whose address starts
    // that page, although the second site was open.
    shadow.receiveResult(intent, Activity.RESULT_OK,
        new Intent().putExtra("selectedUrl", "http://m.qidian.com/book/7.html"));
    assertEquals("http://m.qidian.com/", activity.app.getUrl());
    assertEquals("http://m.qidian.com/book/7.html", shadowOf(VPActivity.getWebView(activity)).getLastLoadedUrl());
  }

  @Test
  public void settingsItemShowsTheSettings() {
    VPActivity activity = StartApp.start();
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

    // The settings activity is built from the started intent, and its fragment is looked up in the
    // content container.
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    SettingsFragment fragment = (SettingsFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    assertFalse(fragment.findPreference("belvaria_uri") == null);
  }
}
