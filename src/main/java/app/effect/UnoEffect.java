package app.effect;

import engine.countdown.tween.Easing;
import app.screen.TextActor;
import app.ui.SectionWriter;
import app.ui.component.graphic.ImageComponent;
import app.widget.Widget;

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
        Widget uno = parent.addImage("effect_uno");
        uno.setOpacity(1f);
        // Assumes addImage returns an ImageComponent; the eased tint and the fades run on the same
        // widget.
        Widget tinted = ((ImageComponent) uno).tintTo(1f, 1.4f, 4f).ease(Easing._1_Out);
        tinted.setX(0f);
        // The same fade in and out as SkipEffect, but it holds for 1.5, so 2.5 in total.
        tinted.fade(0f, 1f, 0.5f).fade(1f, 0f, 0.5f).pause(1.5f).start();
    }
}
