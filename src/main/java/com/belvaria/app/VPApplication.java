package com.belvaria.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.analytics.Tracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.IoUtils;

/**
 * Holds what the activities, the web clients and the translation share: preferences, the base URL
 * of the site being read, the translator and the script injected into each page.
 */
public class VPApplication extends Application {
  /**
   * Ad and tracker patterns, one a line in the asset block.txt. ContentWebViewClient serves an
   * empty script for a request that contains or matches one.
   */
  public static List<String> blockWords = new ArrayList<String>();

  private static final String[] DATA_FILES = {"HanViet.txt", "VietHoa.txt", "BelvaRia.txt", "Names.txt"};

  /**
   * Base64 of the asset inject.js, which VPWebView evals in each page.
   */
  public String injectedScript;
  public Translator translator;

  private String url;
  private Tracker tracker;

  @Override
  public void onCreate() {
    super.onCreate();
    try {
      String script = IoUtils.readStream(getAssets().open("inject.js"));
      injectedScript = Base64.encodeToString(script.getBytes("UTF-8"), Base64.NO_WRAP);

      List<String> words = new ArrayList<String>();
      for (String line : IoUtils.readStream(getAssets().open("block.txt")).split("\n")) {
        if (line.trim().length() > 0) {
          words.add(line.trim());
        }
      }
      blockWords = words;
    } catch (IOException e) {
      Log.e("VPApplication", "Failure to read assets.", e);
    }
  }

  public SharedPreferences getPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(this);
  }

  public File getBookmarksFile() {
    return new File(getFilesDir(), "bookmarks");
  }

  /**
   * The folder of the dictionaries that LoadTranslatorTask reads. Declared here because
   * Context.getDataDir exists only from API 24.
   */
  @Override
  public File getDataDir() {
    return new File(getFilesDir(), "data");
  }

  /**
   * Copies each bundled dictionary into getDataDir(). A file already there is left alone.
   */
  public void copyDataFiles() {
    File dir = getDataDir();
    dir.mkdirs();
    for (String name : DATA_FILES) {
      File file = new File(dir, name);
      if (file.exists()) {
        continue;
      }
      try {
        InputStream in = getAssets().open(name);
        try {
          OutputStream out = new FileOutputStream(file);
          try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
              out.write(buffer, 0, read);
            }
          } finally {
            out.close();
          }
        } finally {
          in.close();
        }
      } catch (IOException e) {
        // A file cut short would be skipped as already copied on every later start.
        file.delete();
        Log.e("VPApplication", "Failure to copy " + name, e);
      }
    }
  }

  /**
   * The base URL of the site being read: scheme, host and "/".
   */
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public synchronized Tracker getTracker() {
    if (tracker == null) {
      tracker = new Tracker();
    }
    return tracker;
  }
}
