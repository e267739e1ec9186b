package com.belnofen.manager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (the manifest's launcher, or -Dactivity=CLASS with optional
 * -Dextras=key=value,key2=value2), lets the flow run for -Dseconds (default 20) of app time, then taps each view
 * named by -Dtap=id1,id2 (resource id names or the texts the views show, in turn, the flow running after each),
 * prints the screen it ends on with its texts and writes a PNG of it (-Dscreenshot=PATH). Not picked up by `mvn test`.
 *   mvn -q test-compile exec:java@run-app [-Dactivity=com.belnofen.manager.ui.activity.MainActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? Flow.launcherIntent()
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        for (String kv : System.getProperty("extras", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Flow flow = new Flow();
        flow.start(intent);
        int seconds = Integer.getInteger("seconds", 20);
        Activity top = settle(flow, seconds);
        for (String name2 : System.getProperty("tap", "").split(",")) {
            if (name2.isEmpty()) continue;
            int id = top.getResources().getIdentifier(name2, "id", top.getPackageName());
            View view = id == 0 ? Flow.withText(top, name2) : top.findViewById(id);
            for (int page = 0; id == 0 && view == null && page < 5; page++) {
                scrollDown(top.getWindow().getDecorView());
                view = Flow.withText(top, name2);
            }
            // A text names the row or button that holds it.
            while (id == 0 && view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            System.out.println("Tap: " + name2 + (view == null ? " (not on " + top.getClass().getSimpleName() + ")" : ""));
            if (view != null) view.performClick();
            top = settle(flow, seconds);
        }
        for (int i = 0; i < flow.started.size(); i++) {
            System.out.println("Started: " + flow.started.get(i).get().getClass().getName());
        }
        System.out.println("Screen: " + top.getClass().getName());
        for (String t : Flow.texts(top)) System.out.println("  | " + t);
        View root = top.getWindow().getDecorView();
        dropLayoutAnimations(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        String out = System.getProperty("screenshot", "target/screenshots/" + top.getClass().getSimpleName() + ".png");
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(out);
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("Screenshot: not written (" + e + "): native graphics are not available on this machine");
        }
    }

    /**
     * Drops each view group's layout animation and the animation it put on its children: the drawing time never
     * advances here, so they would stay on their first frame and a list's rows would be blank in the PNG.
     */
    private static void dropLayoutAnimations(View view) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        boolean animated = group.getLayoutAnimation() != null;
        group.setLayoutAnimation(null);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (animated) group.getChildAt(i).clearAnimation();
            dropLayoutAnimations(group.getChildAt(i));
        }
    }

    /** Scrolls each list or scroll view on the screen down by its height, to bring a text further down into view. */
    private static void scrollDown(View v) {
        if (v.canScrollVertically(1)) v.scrollBy(0, v.getHeight());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollDown(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Runs the flow in four steps, giving the app's background work (real threads) real time between them. */
    private static Activity settle(Flow flow, int seconds) throws InterruptedException {
        Activity top = null;
        for (int i = 0; i < 4; i++) {
            top = flow.run(Math.max(1, seconds / 4));
            Thread.sleep(1500);
        }
        return flow.run(1);
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.out.println(result.wasSuccessful() ? "launch OK" : "launch FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
