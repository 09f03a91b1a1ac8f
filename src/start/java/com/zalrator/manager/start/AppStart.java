package com.zalrator.manager.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrator.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: Robolectric plays the device. It builds the Application from the manifest, launches the
 * launcher activity through its intent, runs the main looper in 50 ms steps (timers, the ad stand-in, the servers'
 * answers), opens each screen the app starts by itself and prints every screen and dialog it shows with their visible
 * texts, and a screen again when what it shows changes (numbers aside). With -Dstart.agree=true it taps the consent
 * dialog's agree button, as the user would on a first launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppStart {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private String lastShape = "";

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zalrator.manager");
        open(launch, -1);
        List<Object> shown = new ArrayList<>();
        long seconds = Long.getLong("start.seconds", 15);
        for (int step = 0; step < seconds * 20 && !stack.isEmpty(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
            Activity top = top().get();
            String shape = texts(top.getWindow().getDecorView()).replaceAll("[0-9.]", "");
            if (!shape.equals(lastShape)) {
                lastShape = shape;
                print("screen changed", top);
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && !shown.contains(dialog)) {
                    shown.add(dialog);
                    print("dialog on " + top.getClass().getSimpleName() + ":", dialog.getWindow().getDecorView());
                    View agree = dialog.findViewById(R.id.btn_agree);
                    if (agree != null && Boolean.getBoolean("start.agree")) {
                        System.out.println("(tapping agree)");
                        agree.performClick();
                    }
                }
            }
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                open(next.intent, next.requestCode);
            } else if (top.isFinishing()) {
                close();
            }
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** Opens a screen as the device does: the one below pauses, the new one comes up, the one below stops. */
    private void open(Intent intent, int requestCode) throws Exception {
        int belowIndex = stack.size() - 1;
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : top();
        if (below != null) {
            below.pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(controller);
        requestCodes.add(requestCode);
        if (below != null) {
            below.stop();
            if (below.get().isFinishing()) {
                below.destroy();
                stack.remove(belowIndex);
                requestCodes.remove(belowIndex);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        print("screen", controller.get());
    }

    /** The finished screen goes; the one below gets its result, if it asked for one, and comes back. */
    private void close() {
        ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
        int requestCode = requestCodes.remove(requestCodes.size() - 1);
        done.pause();
        if (stack.isEmpty()) {
            done.stop().destroy();
            System.out.println("== the app closed");
            return;
        }
        Activity below = top().get();
        if (requestCode >= 0) {
            shadowOf(below).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(),
                    shadowOf(done.get()).getResultIntent());
        }
        top().restart().start().resume();
        done.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        print("back to screen", below);
    }

    private void print(String what, Activity activity) {
        print(what + ": " + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void print(String what, View root) {
        String texts = texts(root);
        if (root == top().get().getWindow().getDecorView()) {
            lastShape = texts.replaceAll("[0-9.]", "");
        }
        System.out.println("== " + what + texts);
    }

    private static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
