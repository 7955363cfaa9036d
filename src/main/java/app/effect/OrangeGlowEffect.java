package app.effect;

import app.screen.TextActor;
import app.ui.SectionWriter;
import app.ui.component.graphic.ImageComponent;
import app.widget.Widget;

/**
 * Effect: effect_orange_glow
 */
public class OrangeGlowEffect extends SectionWriter {
    
    public static OrangeGlowEffect instance = new OrangeGlowEffect(); 
    
    public OrangeGlowEffect() {
    }
    
    @Override
    public void populate(TextActor parent) {
        // Cast below to ImageComponent, so insertImage must return one for delegate to be
        // reachable.
        Widget glow = parent.insertImage("effect_orange_glow");
        glow.setOpacity(0.5f);
        ((ImageComponent) glow).delegate.createSize(1f, 1f).delegate.createVector2(0f, 1f).pause(0.5f);
        // Sets the defeat image to 0.75 opacity, above the 0.5 that DefeatEffect uses.
        parent.getImage("defeat").setOpacity(0.75f);
        // The parent sequence starts after a delay of 3.
        parent.delay(3f).start();
    }
}
