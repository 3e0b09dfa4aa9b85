// Stand-in for the WebRTC camera API (org.webrtc) that the app calls. The app uses its own WebRTC
// build (CameraVideoCapturer.SetTorch/SetZoom are in no served WebRTC), and WebRTC's native part
// cannot run on the JVM. This plain Java version drives android.hardware.Camera and keeps only the
// members the app calls.
package org.webrtc;

import android.content.Context;
import android.hardware.Camera;

import java.util.List;

/**
 * Capturer for one camera device at a time. startCapture opens the camera and starts its
 * preview, stopCapture stops and releases it; switchCamera moves to the next device. Torch and
 * zoom are set through Camera.Parameters of the open camera.
 */
public class CameraVideoCapturer {

    /** Camera events; the app passes null. */
    public interface CameraEventsHandler {
    }

    /** Result of switchCamera; the app passes null. */
    public interface CameraSwitchHandler {
    }

    private int cameraIndex;
    private Camera camera;
    private int width;
    private int height;
    private int framerate;

    CameraVideoCapturer(int cameraIndex) {
        this.cameraIndex = cameraIndex;
    }

    /** Frames are not delivered by the stand-in, so nothing is kept. */
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
                           CapturerObserver capturerObserver) {
    }

    public boolean isScreencast() {
        return false;
    }

    public void startCapture(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
        camera = Camera.open(cameraIndex);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(width, height);
        camera.setParameters(parameters);
        camera.startPreview();
    }

    /** Does nothing when no capture is running. */
    public void stopCapture() throws InterruptedException {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** A running capture continues on the next device with the same format. */
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        boolean capturing = camera != null;
        if (capturing) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        cameraIndex = (cameraIndex + 1) % Camera.getNumberOfCameras();
        if (capturing) {
            startCapture(width, height, framerate);
        }
    }

    /** Does nothing when no capture is running. */
    public void SetTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * Zoom factor, 1 for no zoom. The camera's largest zoom step whose ratio does not exceed the
     * factor is used. Does nothing when no capture is running or the camera cannot zoom.
     */
    public void SetZoom(float zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        List<Integer> ratios = parameters.getZoomRatios();
        int step = 0;
        while (step + 1 < ratios.size() && ratios.get(step + 1) <= zoom * 100) {
            step++;
        }
        parameters.setZoom(step);
        camera.setParameters(parameters);
    }
}
