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
        // Only changes the existing defeat image to half opacity and adds no image of its own.
        parent.getImage("defeat").setOpacity(0.5f);
    } 
}
