// Stand-in for the WebRTC camera API (org.webrtc) that the app calls. The app uses its own WebRTC
// build (CameraVideoCapturer.SetTorch/SetZoom are in no served WebRTC), and WebRTC's native part
// cannot run on the JVM. This plain Java version drives android.hardware.Camera and keeps only the
// members the app calls.
package org.webrtc;

/**
 * Receiver of captured frames. The app only passes it from the VideoSource to the capturer; the
 * stand-in delivers no frames (the core stand-in draws its own picture).
 */
public interface CapturerObserver {
}
