/*
 * On each invoke, rereads the localized text for the current language and sets it on the label;
 * rerunning it after a language switch refreshes the wording.
 */
package app.texture.action;

import app.texture.TextureAction;
import app.localization.base.LocalizedText;
import app.ui.component.graphic.TextLabel;

/**
 * Gives the label the text of the current language.
 */
public class StringAction extends TextureAction<TextLabel, String> {
    public final LocalizedText source;

    public StringAction(TextLabel label, LocalizedText source) {
        super(label);
        this.source = source;
    }

    @Override
    public void invoke() {
        target.setText(source.getText());
    }
}
