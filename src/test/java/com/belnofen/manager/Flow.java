package com.belnofen.manager;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app the way the system would under Robolectric: starts an activity, lets the main looper run
 * (advancing the clock), and creates each activity that the app starts, until the flow settles.
 */
public final class Flow {
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** The windows shown by flows of this test; their app's background work can still redraw them later. */
    private static final List<android.view.ViewRootImpl> shown = new ArrayList<>();

    /** The launcher activity of the manifest. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> infos = app.getPackageManager().queryIntentActivities(main, 0);
        if (infos.isEmpty()) throw new IllegalStateException("no launcher activity in the manifest");
        return main.setComponent(new ComponentName(app, infos.get(0).activityInfo.name));
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            // the window manager shows the window (Robolectric on SDK 35 leaves it hidden, so animations would not run)
            android.view.ViewRootImpl root = c.get().getWindow().getDecorView().getViewRootImpl();
            if (root != null) {
                root.dispatchAppVisibility(true);
                shown.add(root);
            }
            started.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hides every window that flows showed, so that a late redraw from a finished test's background work does not
     * draw in the next test (Robolectric has reset the canvases it would draw with). Call after each test.
     */
    public static void hideAll() {
        for (android.view.ViewRootImpl root : shown) root.dispatchAppVisibility(false);
        shown.clear();
        ShadowLooper.idleMainLooper(); // the window hides on the looper
    }

    /** Runs the looper for up to {@code seconds} of app time, following every activity start; returns the top. */
    public Activity run(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = nextStarted();
            while (next != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    start(next);
                }
                next = nextStarted();
            }
        }
        return top();
    }

    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    private Intent nextStarted() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i != null) return i;
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            i = shadowOf(c.get()).getNextStartedActivity();
            if (i != null) return i;
        }
        return null;
    }

    /** The visible texts of an activity's window, in view order. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Finds the first visible view whose text equals {@code text}. */
    public static View withText(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

}
