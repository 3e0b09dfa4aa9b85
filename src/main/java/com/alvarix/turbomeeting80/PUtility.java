package com.alvarix.turbomeeting80;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;

/**
 * Static helpers shared by the screens: storage path, device name, error text, fonts, text size
 * and dp/px conversion.
 */
public class PUtility {

    /**
     * The external storage root, without a trailing slash. On a device this is the folder that
     * /sdcard names, which other code writes to directly, so both must stay the same folder.
     */
    public static String GettExternalStoragePath(Context oContext) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Manufacturer and model, used as the default attendee name. The manufacturer is left out when
     * the model already starts with it.
     */
    public static String getDeviceName() {
        String sManufacturer = Build.MANUFACTURER;
        String sModel = Build.MODEL;
        if (sModel.startsWith(sManufacturer)) {
            return sModel;
        }
        return sManufacturer + " " + sModel;
    }

    /**
     * The core's error text may hold simple HTML such as <br>. Callers take toString() of the
     * result, which drops the tags and keeps the line breaks.
     */
    public static Spanned GetErrorMessage(String sErrorMessage) {
        return Html.fromHtml(sErrorMessage);
    }

    /** Asset path of the normal font, for Typeface.createFromAsset. */
    public static String GetFontPath() {
        return "fonts/DejaVuSans.ttf";
    }

    /** Asset path of the bold font, for Typeface.createFromAsset. */
    public static String GetBoldFontPath() {
        return "fonts/DejaVuSans-Bold.ttf";
    }

    /** Text size in sp for normal text; larger on tablets. */
    public static float GetNormalTextSize(Context oContext) {
        return isTablet(oContext) ? 20f : 16f;
    }

    public static int dpToPx(int iDp, Context oContext) {
        float fDensity = oContext.getResources().getDisplayMetrics().density;
        return Math.round(iDp * fDensity);
    }

    public static int pxToDp(int iPx, Context oContext) {
        float fDensity = oContext.getResources().getDisplayMetrics().density;
        return Math.round(iPx / fDensity);
    }

    /** True when the screen layout size is large or extra large. */
    public static boolean isTablet(Context oContext) {
        int iScreenSize = oContext.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return iScreenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
