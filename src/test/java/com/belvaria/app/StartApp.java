package com.belvaria.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher would, waits for the dictionaries, saves the window as a PNG and
 * prints its path. README's start command runs it; the tests use start().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  /** Builds VPActivity from the manifest and waits until LoadTranslatorTask has shown home. */
  public static VPActivity start() {
    VPActivity activity = Robolectric.buildActivity(VPActivity.class).setup().visible().get();
    long end = System.currentTimeMillis() + 60000;
    while (VPActivity.getRecyclerView(activity).getVisibility() != View.VISIBLE) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("the dictionaries did not load");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      shadowOf(Looper.getMainLooper()).idle();
    }
    return activity;
  }

  /** Draws the activity's window into a PNG file and returns it. */
  public static File screenshot(VPActivity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target", name).getAbsoluteFile();
    FileOutputStream out = new FileOutputStream(file);
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    out.close();
    return file;
  }

  @Test
  public void run() throws Exception {
    System.out.println("Saved the window to " + screenshot(start(), "app.png"));
  }
}
