// Stand-in for the WebRTC camera API (org.webrtc) that the app calls. The app uses its own WebRTC
// build (CameraVideoCapturer.SetTorch/SetZoom are in no served WebRTC), and WebRTC's native part
// cannot run on the JVM. This plain Java version drives android.hardware.Camera and keeps only the
// members the app calls.
package org.webrtc;

import android.content.Context;

/**
 * Entry point of the camera stand-in: initialize stores the application context for
 * ContextUtils, and the factory makes video sources.
 */
public class PeerConnectionFactory {

    /** What initialize needs. Only the context is kept. */
    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            private Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            /** The app loads the core library itself, so the name is not used. */
            public Builder setNativeLibraryName(String nativeLibraryName) {
                return this;
            }

            /** Field trials configure WebRTC's native part, which the stand-in has not. */
            public Builder setFieldTrials(String fieldTrials) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Options {
    }

    public static class Builder {
        private Builder() {
        }

        public Builder setOptions(Options options) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    public static void initialize(InitializationOptions options) {
        ContextUtils.initialize(options.applicationContext);
    }

    public static Builder builder() {
        return new Builder();
    }

    private PeerConnectionFactory() {
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }
}
