/*
 * Adds a half-scale white glow image to the parent and, in one chained call, starts a scale-X
 * countdown followed by a fade countdown on it.
 */
package app.effect;

import app.screen.TextActor;
import app.ui.SectionWriter;

/**
 * Effect: effect_white_glow
 */
public class WhiteGlowEffect extends SectionWriter {
    
    public static WhiteGlowEffect instance = new WhiteGlowEffect(); 
    
    public WhiteGlowEffect() {
        super();
    }
    
    @Override
    public void populate(TextActor parent) {
        parent.newChildImage("effect_white_glow").stage.setScale(0.5f).createScaleXTo(1f, 1f).stage.createFadeTo(0f, 1f).start();
    }
}
