/*
 * Static screenshot and media helpers. captureScreen draws a view into a new ARGB_8888 bitmap,
 * saveBitmap writes a bitmap as a JPEG under the external storage DCIM folder, and
 * getRealPathFromURI resolves a content URI to a file path through the media store.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.FileOutputStream;

import org.webrtc.ContextUtils;

public class PCommonHelper {

    private static PCommonHelper ourInstance = new PCommonHelper();

    public static PCommonHelper getInstance() {
        return ourInstance;
    }

    private PCommonHelper() {
    }


    public static Bitmap captureScreen(View v) {
        // Size comes from the view's current layout, and Bitmap.createBitmap throws for a zero
        // width or height, such as for a view not yet laid out.
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        v.draw(canvas);
        return screenshot;
    }

    public static String saveBitmap(Bitmap bitmap) {
        String fileName = "error";
        try {
            Context c = ContextUtils.getApplicationContext();

            String path = PUtility.GettExternalStoragePath(c);
            path += "/DCIM/";
            // Name is fixed, so each save overwrites the previous screenshot.
            fileName = path + "webmeeting_screenshot.jpeg";

            Log.i("Path", "PATH: " + fileName);

            FileOutputStream fos = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("Could not save", e.toString());
            // Any failure, including an unwritable folder, returns the literal "error" rather than
            // throwing, so callers must compare against it.
            fileName = "error";
        }
        return fileName;
    }

    public static String getRealPathFromURI(Activity activity, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(activity, contentUri, proj, null, null, null);
        // Runs the query synchronously on the calling thread, despite the method name.
        Cursor cursor = loader.loadInBackground();
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            // Cursor is closed even when the column lookup throws.
            cursor.close();
        }
    }
}
