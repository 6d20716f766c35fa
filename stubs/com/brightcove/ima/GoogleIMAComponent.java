/*
 * Stand-in for the Brightcove IMA plugin's GoogleIMAComponent (not served by any registry here).
 * It requests no ads: it has no ad player or ad display container, so the app never answers an ad
 * request and content plays without ads (no fill).
 */
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class GoogleIMAComponent {
    private GoogleIMAComponent() {
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return null;
    }

    public AdDisplayContainer getAdDisplayContainer() {
        return null;
    }

    public static class Builder {
        private final BaseVideoView videoView;
        private final EventEmitter eventEmitter;
        private boolean useAdRules;
        private ImaSdkSettings imaSdkSettings;

        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
            this.videoView = videoView;
            this.eventEmitter = eventEmitter;
        }

        public Builder setUseAdRules(boolean useAdRules) {
            this.useAdRules = useAdRules;
            return this;
        }

        public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) {
            this.imaSdkSettings = imaSdkSettings;
            return this;
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent();
        }
    }
}
