/*
 * Lets the user browse a folder tree of bookmark files rooted at the application's bookmarks file.
 * From there the user can pick an entry to return its URL to the caller, save the page passed in
 * the launch extras, create folders, or delete an entry. The adapter lists the current folder and
 * reports taps back through onEntryChosen, and a long press switches the options menu from its
 * save items to its delete item. Dialogs that create entries end in onDismiss, which refreshes the
 * adapter. The caller gets RESULT_OK with a "selectedUrl" extra, or RESULT_CANCELED.
 */
package com.belvaria.bookmark;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.belvaria.app.DividerItemDecoration;
import com.belvaria.app.R;
import com.belvaria.app.VPApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import unnamed.BookmarkCallback;
import unnamed.BookmarkAdapter;
import unnamed.BookmarkDialog;
import unnamed.BookmarkType;
import unnamed.CancelClickListener;
import unnamed.DeleteConfirmListener;
import unnamed.IoUtils;

public class BookmarkActivity extends ActionBarActivity implements DialogInterface.OnDismissListener, BookmarkCallback {
  /**
   * Assigned in onCreateOptionsMenu. showSaveItems, showDeleteItem and the home handling all read
   * it, so they need the options menu to have been created first.
   */
  private Menu menu;

  private BookmarkAdapter adapter;
  private RecyclerView recyclerView;
  private RecyclerView.LayoutManager layoutManager;

  /**
   * Title and URL from the launch extras, given to the save dialog as its starting values. Both
   * stay null when the intent carries no extras.
   */
  private String pageTitle;
  private String pageUrl;
  /**
   * Entry picked by the last long press. Going back to save mode does not clear it.
   */
  private File deleteTarget;

  /**
   * These static accessors let other classes switch the menu and reach the delete target and the
   * adapter, which are otherwise private.
   */
  public static void showSaveItemsFor(BookmarkActivity activity) {
    activity.showSaveItems();
  }

  public static File getDeleteTarget(BookmarkActivity activity) {
    return activity.deleteTarget;
  }

  public static BookmarkAdapter getAdapter(BookmarkActivity activity) {
    return activity.adapter;
  }

  /**
   * Save mode shows save and create-folder and hides delete. showDeleteItem below sets the exact
   * opposite.
   */
  private void showSaveItems() {
    menu.findItem(R.id.action_bookmark_save).setVisible(true);
    menu.findItem(R.id.action_bookmark_create_dir).setVisible(true);
    menu.findItem(R.id.action_bookmark_delete).setVisible(false);
  }

  private void showDeleteItem() {
    menu.findItem(R.id.action_bookmark_save).setVisible(false);
    menu.findItem(R.id.action_bookmark_create_dir).setVisible(false);
    menu.findItem(R.id.action_bookmark_delete).setVisible(true);
  }

  @Override
  public void onEntryChosen(File selectedFile, boolean isLongPress) {
    // A long press does not open the entry. It switches the menu to delete mode and records the
    // entry as the delete target.
    if (isLongPress) {
      showDeleteItem();
      deleteTarget = selectedFile;
    } else {
      // On a short press, the file's content is read as the bookmarked URL, trimmed and returned.
      // A null read returns RESULT_CANCELED. An IOException is only logged, and no result is set
      // on that path. The finally block calls finish() in every case, so the activity closes even
      // after a failed read.
      try {
        String subUrl = IoUtils.readStream(new FileInputStream(selectedFile));
        Intent result = new Intent();

        if (subUrl != null) {
          result.putExtra("selectedUrl", subUrl.trim());
          setResult(RESULT_OK, result);
        } else {
          setResult(RESULT_CANCELED, result);
        }
      } catch(IOException e) {
        e.printStackTrace();
      } finally {
        finish();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bookmark);

    Bundle extras = getIntent().getExtras();
    if(extras != null) {
      pageTitle = extras.getString("title");
      pageUrl = extras.getString("url");
    }

    Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.bookmark);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    recyclerView = (RecyclerView)findViewById(R.id.bookmark_browser);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);

    VPApplication app = (VPApplication) getApplication();
    // The adapter starts at the application's bookmarks file and reports entry taps back to this
    // activity.
    adapter = new BookmarkAdapter(getApplicationContext(), app.getBookmarksFile(), this);
    recyclerView.setAdapter(adapter);

    DividerItemDecoration itemDecoration = new DividerItemDecoration(this, null);
    recyclerView.addItemDecoration(itemDecoration);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_bookmark, menu);
    this.menu = menu;
    return true;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Re-reads the current folder after a save or create-folder dialog closes, so a new entry
    // shows up at once.
    adapter.refresh();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      // Home goes back one step at a time. It first leaves delete mode, then moves up one folder.
      // Only at the root does it close the activity with RESULT_CANCELED.
      if (menu.findItem(R.id.action_bookmark_delete).isVisible()) {
        showSaveItems();
      } else if (adapter.isAtRoot()) {
        setResult(RESULT_CANCELED);
        finish();
      } else {
        adapter.navigateUp();
      }
      return true;
    } else if (id == R.id.action_bookmark_create_dir) {
      // New entries go into the adapter's current folder.
      BookmarkDialog dialog = new BookmarkDialog(this, R.style.DialogTheme, null, null, BookmarkType.FOLDER, adapter.getCurrentDir());
      dialog.setOnDismissListener(this);
      dialog.show();
      return true;
    } else if (id == R.id.action_bookmark_save) {
      // The save dialog is prefilled with the title and URL from the launch extras and targets the
      // folder currently shown.
      BookmarkDialog dialog = new BookmarkDialog(this, R.style.DialogTheme, pageTitle, pageUrl, BookmarkType.FILE, adapter.getCurrentDir());
      dialog.setOnDismissListener(this);
      dialog.show();
      return true;
    } else if (id == R.id.action_bookmark_delete) {
      // Deleting asks for confirmation in a dialog that cannot be dismissed by back or an outside
      // tap. Both button listeners receive this activity.
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

      alertDialogBuilder.setTitle("Xoá bookmark?");
      alertDialogBuilder
        .setMessage("Bạn có muốn xoá bookmark này không?")
        .setCancelable(false)
        .setPositiveButton("Có", new DeleteConfirmListener(this))
        .setNegativeButton("Không", new CancelClickListener(this));

      AlertDialog alertDialog = alertDialogBuilder.create();
      alertDialog.show();
    }

    return super.onOptionsItemSelected(item);
  }
}
