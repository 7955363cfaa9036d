/*
 * Pairs a scene wrapper with the Node it delegates to. The named constructor builds the node under
 * the parent and links it back; the empty constructor leaves delegate to subclasses.
 */
package app.screen;

import app.scene.node.Node;
import app.scene.node.NodeWrapper;

/**
 * The concrete scene object: a NodeWrapper that owns its Node and is the node's context.
 */
public class TextActor extends NodeWrapper {

    /**
     * For subclasses that install their own root node in delegate, such as LoadingScreen and
     * AdManager.
     */
    public TextActor() {
    }

    /**
     * Creates the node under parent; the node points back at this object through context.
     */
    public TextActor(String name, TextActor parent) {
        delegate = new Node(name, parent);
        // Assigned only after the Node is built, so the Node constructor itself still sees no
        // context.
        delegate.context = this;
    }

    /**
     * Places the object at the point (PlayScene's pile flash at GameScreen.cardBounds).
     */
    public TextActor setBounds(app.util.Vector2 position) {
        return placeAt(position);
    }
}
