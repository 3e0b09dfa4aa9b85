// Stand-in for the WebRTC camera API (org.webrtc) that the app calls. The app uses its own WebRTC
// build (CameraVideoCapturer.SetTorch/SetZoom are in no served WebRTC), and WebRTC's native part
// cannot run on the JVM. This plain Java version drives android.hardware.Camera and keeps only the
// members the app calls.
package org.webrtc;

/** Lists the camera devices and makes a capturer for one of them. */
public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
