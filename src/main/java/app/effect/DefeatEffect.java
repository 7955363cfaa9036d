package app.effect;

import app.screen.TextActor;
import app.ui.SectionWriter;

/**
 * Effect: defeat
 */
public class DefeatEffect extends SectionWriter {
    
    public static DefeatEffect instance = new DefeatEffect(); 
    
    public DefeatEffect() {
        super();
    }
    
    @Override
    public void populate(TextActor parent) {
        // Adds the defeat image at half scale.
        parent.newChildImage("defeat").setScale(0.5f);
    } 
}
