/*
 * Keeps a list of label bindings and replays them when the language changes. register and
 * unregister bracket a label's life, and setLanguage saves the new language and then invokes each
 * binding in the order they were registered.
 */
package app.font;

import app.core.GameBase;
import app.texture.TextureAction;
import util.collect.ObjectList;

/**
 * The current language (GameBase.currentLanguage). Every label registers the bindings that give it the text
 * and the font of the current language (TextLabel.bindText, bindFont) and unregisters them
 * when it is removed. setLanguage stores a new language in the settings and runs every registered
 * binding again, so each label on the screen shows the new language at once.
 */
public class FontStore {
    /**
     * A binding stays here until it is unregistered; only the bindings in this list are run again
     * by setLanguage.
     */
    public final ObjectList<TextureAction> bindings = new ObjectList<>();

    public void register(TextureAction binding) {
        bindings.add(binding);
    }

    /**
     * False when the binding was not registered.
     */
    public boolean unregister(TextureAction binding) {
        return bindings.remove(binding);
    }

    /**
     * The language code is one of LanguageOptions.languageCodes ("en", "vi", ...). It is saved
     * before the labels are updated, so a label reads the new language.
     */
    public void setLanguage(String languageKey) {
        GameBase.settings.value.languageKey = languageKey;
        GameBase.settings.save();
        for (TextureAction binding : bindings) {
            binding.invoke();
        }
    }
}
