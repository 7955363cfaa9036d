package app.font;

import app.core.GameBase;
import app.texture.LanguageBinding;
import util.collect.ObjectList;

/**
 * The current language (GameBase.fonts). Every label registers the actions that give it the text
 * and the font of the current language (TextLabel.bindText, bindFont) and unregisters them
 * when it is removed. setValue stores a new language in the settings and runs every registered
 * action again, so each label on the screen shows the new language at once.
 */
public class FontStore {
    public final ObjectList<LanguageBinding> actions = new ObjectList<>();

    public void register(LanguageBinding action) {
        actions.add(action);
    }

    /**
     * False when the action was not registered.
     */
    public boolean unregister(LanguageBinding action) {
        return actions.remove(action);
    }

    /**
     * The language code is one of LanguageOptions.languageCodes ("en", "vi", ...). It is saved
     * before the labels are updated, so a label reads the new language.
     */
    public void setValue(String languageKey) {
        GameBase.settings.value.languageKey = languageKey;
        GameBase.settings.save();
        for (LanguageBinding action : actions) {
            action.invoke();
        }
    }
}
