/*
 * Checks the scene node tree behind TextActor: the update passes reaching nested components,
 * children removed during the update walk, world position through a parent's offset and scale, and
 * how hiding a node stops updates and drawing for its whole subtree. A frame is simulated by
 * calling the root node's update passes in a fixed order. Drawing uses a batch proxy that only
 * returns harmless values. Probe components count their calls and can remove a sibling in the
 * middle of an update.
 */
package app.scene.node;

import static org.junit.Assert.assertEquals;

import app.screen.TextActor;
import app.util.Vector2;
import app.widget.behavior.Widget;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Matrix4;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class NodeTest {

    /** Counts the frames in which it was updated and the times it was drawn; takes a set sibling out of its root on its next update. */
    public static class Probe extends Widget<Probe> {
        public int updates;
        public int draws;
        public TextActor root;
        public TextActor sibling;

        @Override
        public void update() {
            updates++;
            // The removal goes through the root's node, so the root's child list changes while
            // that same list is being walked.
            if (sibling != null) root.getNode().removeChild(sibling);
            // Clearing the field makes each requested removal happen only once.
            sibling = null;
        }

        @Override
        public void onDraw(Batch batch, float delta) {
            draws++;
        }
    }

    private static TextActor newRoot() {
        TextActor root = new TextActor();
        root.delegate = new Node("root");
        root.delegate.context = root;
        return root;
    }

    /** One frame: the passes RootNode.runInitSteps makes over the tree. */
    private static void frame(TextActor root) {
        // Probe.update is reached through one of these passes, so every enabled probe counts
        // exactly one update per frame.
        Node node = root.getNode();
        node.updateEnd();
        node.updateEarly();
        node.updateRigidbody();
        node.updateCollider();
        node.updateFirstFrames();
        node.updateActions();
        node.updateComponents();
    }

    /** A batch that does nothing, enough for the scene2d draw walk. */
    private static Batch nullBatch() {
        // Matrix4 and Color calls get real objects and primitive calls get zero or false, because
        // the draw walk may use the values it gets back; the Color is a copy, so a caller changing
        // it leaves Color.WHITE as it is.
        return (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[] {Batch.class},
                (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == Matrix4.class) return new Matrix4();
                    if (type == Color.class) return new Color(Color.WHITE);
                    if (type == boolean.class) return false;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    return null;
                });
    }

    @Test
    public void childComponentIsUpdatedOnEveryFrame() {
        TextActor root = newRoot();
        // The probe sits two levels below the root, so updates have to reach grandchildren.
        Probe probe = root.newChild("parent").newChild("child").addComponent(Probe.class);

        frame(root);
        frame(root);
        frame(root);

        assertEquals(3, probe.updates);
    }

    @Test
    public void aChildRemovingASiblingDuringTheUpdateLetsEveryOtherChildUpdateOnce() {
        TextActor root = newRoot();
        TextActor first = root.newChild("first");
        Probe remover = root.newChild("second").addComponent(Probe.class);
        Probe onLast = root.newChild("third").addComponent(Probe.class);
        remover.root = root;

        // A later sibling goes: the remover is not updated again.
        remover.sibling = root.newChild("fourth");
        frame(root);
        // "fourth" comes after the remover, so removing it shifts no earlier child and each probe
        // is updated once.
        assertEquals(1, remover.updates);
        assertEquals(1, onLast.updates);

        // An earlier sibling goes: the child after the remover is not skipped.
        remover.sibling = first;
        frame(root);
        assertEquals(2, remover.updates);
        assertEquals(2, onLast.updates);
    }

    @Test
    public void childWorldPositionFollowsItsParent() {
        TextActor root = newRoot();
        TextActor parent = root.newChild("parent");
        TextActor child = parent.newChild("child");
        // placeAt sets a position relative to the parent.
        parent.getNode().placeAt(100f, 50f);
        child.getNode().placeAt(10f, -5f);

        Vector2 world = child.getNode().toParentLocal(root.getNode());
        // 100 + 10 gives x 110 and 50 − 5 gives y 45.
        assertEquals(110f, world.x, 1e-4f);
        assertEquals(45f, world.y, 1e-4f);

        parent.getNode().placeAt(-20f, 0f);
        // With scale 2 the child's offset doubles: −20 + 2·10 gives x 0 and 0 + 2·(−5) gives y
        // −10.
        parent.getNode().setScaleUniform(2f);
        world = child.getNode().toParentLocal(root.getNode());
        assertEquals(0f, world.x, 1e-4f);
        assertEquals(-10f, world.y, 1e-4f);
    }

    @Test
    public void disabledNodeAndItsChildrenAreNotUpdated() {
        TextActor root = newRoot();
        TextActor parent = root.newChild("parent");
        Probe onParent = parent.addComponent(Probe.class);
        Probe onChild = parent.newChild("child").addComponent(Probe.class);
        Probe onSibling = root.newChild("sibling").addComponent(Probe.class);

        frame(root);
        // Parent and child are hidden after one frame, so over the next two frames they stay at 1
        // update while the sibling reaches 3.
        parent.setVisible(false);
        frame(root);
        frame(root);

        assertEquals(1, onParent.updates);
        assertEquals(1, onChild.updates);
        assertEquals(3, onSibling.updates);

        parent.setVisible(true);
        frame(root);
        // Showing the parent again lets the child resume updating.
        assertEquals(2, onChild.updates);
    }

    @Test
    public void hiddenNodeIsNotDrawn() {
        TextActor root = newRoot();
        TextActor shown = root.newChild("shown");
        TextActor hidden = root.newChild("hidden");
        Probe onShown = shown.addComponent(Probe.class);
        Probe onHidden = hidden.addComponent(Probe.class);
        Probe underHidden = hidden.newChild("child").addComponent(Probe.class);
        hidden.setVisible(false);

        // One draw of the root reaches only the shown probe; both the hidden node's own component
        // and its child's component are skipped.
        root.getNode().draw(nullBatch(), 1f);

        assertEquals(1, onShown.draws);
        assertEquals(0, onHidden.draws);
        assertEquals(0, underHidden.draws);
    }
}
