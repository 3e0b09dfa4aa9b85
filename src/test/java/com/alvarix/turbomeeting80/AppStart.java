/*
 * Robolectric test that builds the join-meeting activity from a launcher intent, lets queued
 * main-thread work run, then reports any started activity, the visible texts, the latest alert and
 * a PNG of the window, in that order.
 */
package com.alvarix.turbomeeting80;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: launches the launcher activity as Android would (with the extras given as
 * -Dextras="key=value,...", true and false as booleans), prints the texts the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Example: -Dextras=id=123,auto=true gives String extra id "123" and boolean extra auto
        // true; an unset property yields one empty entry, and entries with no '=' or starting with
        // '=' (eq <= 0) are skipped.
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            String value = eq > 0 ? extra.substring(eq + 1) : "";
            // When eq <= 0 the value is empty, so this branch never runs and substring(0, eq) is
            // never reached with a bad index.
            if (value.equals("true") || value.equals("false")) intent.putExtra(extra.substring(0, eq), Boolean.parseBoolean(value));
            else if (eq > 0) intent.putExtra(extra.substring(0, eq), value);
        }
        // Granted before the activity is built, so permission checks made while it starts already
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(PJoinMeetingDialog.class, intent).setup().get();
        // Twenty rounds of 100 ms give background work about two seconds to post results, and each
        // idle runs whatever has reached the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("started " + (next.getComponent() != null ? next.getComponent().getClassName() : next.toUri(0)));
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getClass().getSimpleName());
        print(root);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("alert " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage());
        }
        // Math.max keeps both sides at least 1, since createBitmap rejects a zero width or height,
        // as for a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint in parentheses; empty text with no hint gives
            // "(null)", which the next line drops.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            if (!shown.equals("(null)")) System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
