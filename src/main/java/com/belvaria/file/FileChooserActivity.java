/*
 * Lets the user browse the file system and pick a text file, returning its absolute path to the
 * caller in the "selectedFile" extra. The adapter reports taps to onFileSelected, which accepts
 * only names ending in ".txt" and otherwise shows a toast and stays open. Home moves up one folder
 * until the adapter is at its root, where it cancels. The reset item returns RESULT_OK with an
 * empty path.
 */
package com.belvaria.file;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.belvaria.app.DividerItemDecoration;
import com.belvaria.app.R;

import java.io.File;

import unnamed.FileBrowserAdapter;
import unnamed.FileSelectListener;

public class FileChooserActivity extends ActionBarActivity implements FileSelectListener {
  private FileBrowserAdapter adapter;
  private RecyclerView recyclerView;
  private RecyclerView.LayoutManager layoutManager;

  @Override
  public void onFileSelected(File file) {
    // The suffix check is case-sensitive. For example, "notes.txt" is accepted, while "NOTES.TXT"
    // gets the invalid-file toast and the chooser stays open.
    if (file.getName().endsWith(".txt")) {
      Intent result = new Intent();

      result.putExtra("selectedFile", file.getAbsolutePath());
      setResult(RESULT_OK, result);
      finish();
    } else {
      Toast.makeText(this, R.string.invalid_file, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_filechooser);

    Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(R.string.file_chooser);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    recyclerView = (RecyclerView)findViewById(R.id.file_browser);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);

    // The adapter gets this activity both as its context and as the listener for file taps.
    adapter = new FileBrowserAdapter(this, this);
    recyclerView.setAdapter(adapter);

    DividerItemDecoration itemDecoration = new DividerItemDecoration(this, null);
    recyclerView.addItemDecoration(itemDecoration);
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_file_chooser, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    if (id == android.R.id.home) {
      // Cancelling happens only at the root. Any deeper folder just moves up one level.
      if (adapter.isAtRoot()) {
        setResult(RESULT_CANCELED);
        finish();
      } else {
        adapter.goUp();
      }
      return true;
    } else if (id == R.id.action_reset) {
      Intent result = new Intent();

      // Reset answers RESULT_OK with an empty string path. This differs from the RESULT_CANCELED
      // that home sends at the root.
      result.putExtra("selectedFile", "");
      setResult(RESULT_OK, result);
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
