/*
 * Translator that returns every text unchanged; its constructor passes null to the Translator
 * base.
 */
package app.core;

final public class IdentityTranslator extends ActorStyles.Translator {

    protected IdentityTranslator() {
        super(null);
    }

    @Override
    public String translate(String text) {
        return text;
    }
}
