// Stand-in for the WebRTC camera API (org.webrtc) that the app calls. The app uses its own WebRTC
// build (CameraVideoCapturer.SetTorch/SetZoom are in no served WebRTC), and WebRTC's native part
// cannot run on the JVM. This plain Java version drives android.hardware.Camera and keeps only the
// members the app calls.
package org.webrtc;

import android.hardware.Camera;

/**
 * Camera enumerator over android.hardware.Camera. Device i is named "Camera i, Facing back" or
 * "Camera i, Facing front"; the app treats a name containing "Camera 0" as the back camera.
 */
public class Camera1Enumerator implements CameraEnumerator {

    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) {
            names[i] = getDeviceName(i);
        }
        return names;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(getCameraIndex(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer(getCameraIndex(deviceName));
    }

    static String getDeviceName(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        return "Camera " + index + ", Facing "
                + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back");
    }

    /** The index of the named device, or -1 if no device has that name. */
    static int getCameraIndex(String deviceName) {
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            if (getDeviceName(i).equals(deviceName)) {
                return i;
            }
        }
        return -1;
    }
}
