/*
 * Adds a full-scale uno image and runs a rotate countdown on it with Easing._1_Out timing. Two
 * fades and a 1.5 pause are chained on that same countdown before it starts.
 */
package app.effect;

import app.countdown.easing.Easing;
import app.screen.TextActor;
import app.ui.SectionWriter;
import app.ui.component.graphic.ImageComponent;
import app.countdown.base.BaseCountdown;

/**
 * Effect: effect_uno
 */
public class UnoEffect extends SectionWriter {
    
    public static UnoEffect instance = new UnoEffect(); 
    
    public UnoEffect() {
        super();
    }
    
    @Override
    public void populate(TextActor parent) {
        ImageComponent uno = parent.newChildImage("effect_uno");
        uno.setScale(1f);
        // The eased tint and the fades run on the same countdown.
        BaseCountdown tinted = uno.createRotate(1f, 1.4f, 4f).setTimeMode(Easing._1_Out);
        // Alpha is set to 0 first, so the first fade starts from a hidden image.
        tinted.setOwnerAlpha(0f);
        tinted.fade(0f, 1f, 0.5f).fade(1f, 0f, 0.5f).pause(1.5f).start();
    }
}
