package com.alvarix.turbomeeting80;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Checks the run-time permissions of one activity. A check that fails asks the user and returns
 * false; the activity's onRequestPermissionsResult gets the answer with the request code below.
 * Before API 23 permissions are granted at install, so every check returns true.
 */
public class PermissionManager {
    public static final int AUDIO_PERMISSION = 1;
    public static final int CAMERA_PERMISSION = 2;

    private Activity m_oActivity;

    public PermissionManager(Activity oActivity) {
        m_oActivity = oActivity;
    }

    public boolean CheckAudioPermisision() {
        return CheckPermission(Manifest.permission.RECORD_AUDIO, AUDIO_PERMISSION);
    }

    public boolean CheckCameraPermission() {
        return CheckPermission(Manifest.permission.CAMERA, CAMERA_PERMISSION);
    }

    /**
     * Without the overlay permission the system settings page for it is opened, and false is
     * returned. No result comes back; the user tries again after granting it.
     */
    public boolean CheckDrawOverlayPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(m_oActivity)) {
            return true;
        }
        Intent oIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + m_oActivity.getPackageName()));
        m_oActivity.startActivity(oIntent);
        return false;
    }

    /**
     * True if the app may read the network state. It is a normal permission, granted through the
     * manifest, so nothing is requested.
     */
    public boolean CheckNetworkControlPermission() {
        return m_oActivity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean CheckPermission(String sPermission, int iRequestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || m_oActivity.checkSelfPermission(sPermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        m_oActivity.requestPermissions(new String[]{sPermission}, iRequestCode);
        return false;
    }
}
