/*
 * Fixes the target an update applies to; subclasses implement invoke to reread their source, so
 * the same action can run again after each language change.
 */
package app.texture;

import app.util.callback.VoidAction;

/**
 * Applies the current value of a per-language source to a target. Labels register these with
 * GameBase.currentLanguage, which invokes them again when the language changes.
 */
public abstract class TextureAction<TTarget, TValue> implements VoidAction {
    public final TTarget target;

    public TextureAction(TTarget target) {
        this.target = target;
    }
}
