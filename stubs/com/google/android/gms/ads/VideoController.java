// Stand-in for Google Mobile Ads SDK (VideoController): stand-in ads hold no video.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    /** Kotlin's property syntax (vc.videoLifecycleCallbacks = ... in HomeActivityCallbacks) needs the getter. */
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}
    }
}
