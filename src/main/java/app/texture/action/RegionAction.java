/*
 * On each invoke, asks the font source for the current language's font and sets it on the label,
 * so rerunning the action after a language switch swaps the font.
 */
package app.texture.action;

import app.texture.TextureAction;
import app.texture.source.RegionSource;
import app.ui.component.graphic.TextLabel;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Gives the label the font of the current language.
 */
public class RegionAction extends TextureAction<TextLabel, BitmapFont> {
    public final RegionSource source;

    public RegionAction(TextLabel label, RegionSource source) {
        super(label);
        this.source = source;
    }

    @Override
    public void invoke() {
        target.setFont(source.get());
    }
}
