// Stand-in for the WebRTC camera API (org.webrtc) that the app calls. The app uses its own WebRTC
// build (CameraVideoCapturer.SetTorch/SetZoom are in no served WebRTC), and WebRTC's native part
// cannot run on the JVM. This plain Java version drives android.hardware.Camera and keeps only the
// members the app calls.
package org.webrtc;

import android.content.Context;

/** Holds the application context given to PeerConnectionFactory.initialize. */
public class ContextUtils {
    private static Context applicationContext;

    static void initialize(Context context) {
        applicationContext = context;
    }

    /** Null until PeerConnectionFactory.initialize has run. */
    public static Context getApplicationContext() {
        return applicationContext;
    }
}
