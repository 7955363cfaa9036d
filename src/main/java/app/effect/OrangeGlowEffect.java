/*
 * Adds two images to the parent: a half-scale orange glow with a scale-X countdown, a fade
 * countdown and a 0.5 pause chained on it, and a defeat image at 0.75 scale. It then starts a
 * 3-second delay on the parent.
 */
package app.effect;

import app.screen.TextActor;
import app.ui.SectionWriter;
import app.ui.component.graphic.ImageComponent;

/**
 * Effect: effect_orange_glow
 */
public class OrangeGlowEffect extends SectionWriter {
    
    public static OrangeGlowEffect instance = new OrangeGlowEffect(); 
    
    public OrangeGlowEffect() {
    }
    
    @Override
    public void populate(TextActor parent) {
        ImageComponent glow = parent.newChildImage("effect_orange_glow");
        glow.setScale(0.5f);
        glow.stage.createScaleXTo(1f, 1f).stage.createFadeTo(0f, 1f).pause(0.5f);
        // Adds the defeat image at 0.75 scale, above the 0.5 that DefeatEffect uses.
        parent.newChildImage("defeat").setScale(0.75f);
        parent.createDelay(3f).start();
    }
}
