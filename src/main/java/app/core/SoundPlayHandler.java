/*
 * String action that plays the named sound effect through GameBase, which skips it when sound is
 * off or the name is unknown.
 */
package app.core;

final public class SoundPlayHandler extends app.util.callback.ArgAction<java.lang.String> {

    public SoundPlayHandler() {
    }

    @Override
    final public void accept(String name) {
        GameBase.playSoundEffect(name);
    }
}
