package app.ui;

import screen.GameBase;
import app.screen.TextActor;

abstract public class SectionWriter extends GameBase {

    /**
     * The child is named after the concrete subclass, filled by populate, then returned.
     */
    public final TextActor createChild(TextActor actor) {

        TextActor titleActor = actor.addChild(getClass().getSimpleName());
        populate(titleActor);

        return titleActor;

    }

    abstract public void populate(TextActor parent);

}
