/*
 * Manages ad displays: a banner image labelled "Banner Ad" that is built on demand, and
 * full-screen and rewarded-video controllers that are created on first use and then reused, each
 * shown through its own show call.
 */
package app.ads;

import app.core.ActorStyles;
import app.core.GameServices;
import app.geom.Listener;
import app.screen.TextActor;
import app.widget.Builder;

/**
 * Owns an ExtraRoot and registers itself as GameServices.adManager when constructed, so a
 * later instance replaces the earlier registration.
 */
public class AdManager extends TextActor {
    /**
     * Static, so the banner is shared by every AdManager; calling createBanner again replaces the
     * stored reference.
     */
    public static Builder bannerAd;
    public FullScreenController fullScreenController;
    public VideoRewardController videoRewardController;

    public AdManager() {
        delegate = new ExtraRoot();
        delegate.context = this;
        GameServices.adManager = this;
    }

    public void createBanner() {
        bannerAd = newChildImage(GameServices.whiteImage)
                .setSizeXY(720f, 120f)
                .setAlpha(0f)
                .alignCenter()
                .createLabel("Banner Ad")
                .setColor(ActorStyles.BANNER_TEXT_COLOR)
                .setFontScale(1.5f);
    }

    public void setBannerVisible(boolean isVisible) {
        // The banner is built on first use, so even a first call that hides it creates it.
        if (bannerAd == null) createBanner();
        bannerAd.setVisible(isVisible);
    }

    public void showFullScreen() {
        // The controller is looked up by name on first use
        if (fullScreenController == null) {
            fullScreenController = newChild("FullScreenController", FullScreenController.class);
        }
        fullScreenController.show();
    }

    public void showVideoReward(Listener listener) {
        // Created once; each later call reuses it and only passes a new listener to show.
        if (videoRewardController == null) {
            videoRewardController = newChild("videoRewardController", VideoRewardController.class);
        }
        videoRewardController.show(listener);
    }
}
