/*
 * Runs the app's launcher activity on a fixed small screen with native graphics and dumps it for
 * inspection instead of asserting. The launch intent comes from the package manager, and its
 * component class is built and set up through an ActivityController. The main looper then advances
 * in timed steps. The decor view is printed through print and drawn into a bitmap saved as PNG.
 * print walks the tree depth-first with two spaces per level, adding resource id names, visible
 * texts and tab titles.
 */
package com.talvevik.talvevik;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: plays the host's part. Robolectric builds the application the manifest names, the
 * launcher activity is found through the package manager and started, the main looper runs, and
 * the screen is printed as a view tree with its texts and written to target/start.png.
 * Run with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

  @Test
  public void start() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    System.out.println("APPLICATION " + app.getClass().getName());
    // getLaunchIntentForPackage returns the intent for the manifest's launcher entry, or null if
    // none is declared.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The cast is unchecked because Class.forName returns Class<?>; the name comes from the launch
    // intent's component.
    @SuppressWarnings("unchecked")
    Class<? extends Activity> launcher =
        (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    System.out.println("LAUNCHER " + launcher.getName());
    // try-with-resources closes the controller when the block ends, including after a failed step.
    try (ActivityController<? extends Activity> controller =
        Robolectric.buildActivity(launcher, launch).setup()) {
      // Five steps of 200 ms advance the looper clock by one second in all, running delayed posts
      // that fall due in that time, which a plain idle() would leave waiting.
      for (int i = 0; i < 5; i++) {
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
      }
      View root = controller.get().getWindow().getDecorView();
      print(root, 0);
      // The bitmap has the decor view's laid-out size; under w360dp-h640dp at xhdpi, where one dp
      // is two pixels, that is at most 720 by 1280.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      // draw gives real pixels because the class runs in NATIVE graphics mode.
      root.draw(new Canvas(bitmap));
      File png = new File("target/start.png");
      try (FileOutputStream out = new FileOutputStream(png)) {
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("PNG " + png.getAbsolutePath() + " " + root.getWidth() + "x" + root.getHeight());
    }
  }

  private static void print(View view, int depth) {
    // Returning here leaves out a gone view together with its whole subtree, since its children
    // are never visited.
    if (view.getVisibility() == View.GONE) {
      return;
    }
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < depth; i++) {
      line.append("  ");
    }
    line.append(view.getClass().getSimpleName());
    // Only ids with a nonzero top byte (the package byte of resource ids) are looked up; ids from
    // View.generateViewId stay below that range and are skipped.
    if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
      try {
        line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (RuntimeException ignored) {
        // an id made in code has no name
      }
    }
    // Empty texts are left out, so only views showing words get a quoted text.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    // Tab titles are printed on the TabLayout's own line, in tab order.
    if (view instanceof TabLayout) {
      TabLayout tabs = (TabLayout) view;
      for (int i = 0; i < tabs.getTabCount(); i++) {
        line.append(" [").append(tabs.getTabAt(i).getText()).append(']');
      }
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), depth + 1);
      }
    }
  }
}
