/*
 * Adds a child actor titled with the concrete class's simple name and lets the subclass fill it
 * through populate.
 */
package app.ui;

import app.core.GameBase;
import app.screen.TextActor;

abstract public class SectionWriter extends GameBase {

    public final TextActor createChild(TextActor actor) {

        TextActor titleActor = actor.newChild(getClass().getSimpleName());
        populate(titleActor);

        return titleActor;

    }

    abstract public void populate(TextActor parent);

}
