package app.texture.action;

import app.texture.LanguageBinding;
import app.texture.source.FontSource;
import app.ui.component.graphic.TextLabel;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Gives the label the font of the current language.
 */
public class FontAction extends LanguageBinding<TextLabel, BitmapFont> {
    public final FontSource source;

    public FontAction(TextLabel label, FontSource source) {
        super(label);
        this.source = source;
    }

    @Override
    public void invoke() {
        target.setFont(source.get());
    }
}
