/*
 * Adds a full-scale skip image, then chains two fades and a one-second pause onto its scale-X
 * countdown and starts it.
 */
package app.effect;

import app.screen.TextActor;
import app.ui.SectionWriter;
import app.ui.component.graphic.ImageComponent;
import app.countdown.base.BaseCountdown;

/**
 * Effect: effect_skip
 */
public class SkipEffect extends SectionWriter {
    
    public static SkipEffect instance = new SkipEffect(); 
    
    public SkipEffect() {
    }
    
    @Override
    public void populate(TextActor parent) {
        ImageComponent skip = parent.newChildImage("effect_skip");
        skip.setScale(1f);
        // The fades below chain on the resize countdown.
        BaseCountdown sized = skip.createScaleXTo(0.7f, 1.5f);
        // Alpha is set to 0 first, so the fade from 0 to 1 begins with the image hidden.
        sized.setOwnerAlpha(0f);
        sized.fade(0f, 1f, 0.5f).fade(1f, 0f, 0.5f).pause(1f).start();
    }
}
