/*
 * Makes up a node in a scene tree built on a libGDX Group, which holds child TextActor handles,
 * countdown actions and Widget components, and reaches its relatives through the delegate field of
 * their TextActor. Each per-frame pass walks the node's own entries and then its children, depth
 * first, and a disabled node skips its whole subtree. Drawing is wrapped in layers: optional
 * scissor clipping, then a temporary blend function, then an alpha override, then component passes
 * around Group drawing. Factory methods build countdowns, images, labels and child nodes bound to
 * the context handle. Coordinate helpers turn ratios and pixels into positions using the parent's
 * size and offset overrides.
 */
package app.scene.node;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.countdown.CountdownListener;
import app.countdown.action.AngleCountdown;
import app.countdown.action.CurveCountdown;
import app.countdown.action.DoubleCountdown;
import app.countdown.action.FloatActionCountdown;
import app.countdown.action.FloatCountdown;
import app.countdown.action.PositionCountdown;
import app.countdown.action.ScaleCountdown;
import app.countdown.action.ValueActionCountdown;
import app.countdown.action.VectorCountdown;
import app.countdown.action.VectorPairCountdown;
import app.countdown.base.BaseCountdown;
import app.countdown.base.LoopCountdown;
import app.countdown.easing.Easing;
import app.countdown.easing.EasingFunctions;
import app.localization.base.LocalizedText;
import app.texture.source.RegionSource;
import app.screen.TextActor;
import app.ui.component.Mover;
import app.ui.component.TextureButton;
import app.ui.component.graphic.GraphicComponent;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.ui.component.stub.StubComponent;
import app.ui.empty.EmptyController;
import app.screens.UiComponent;
import app.util.AngleUtils;
import app.util.MathUtils;
import app.util.Vector2;
import app.util.callback.VoidAction;
import app.util.callback.primitive.DoubleAction;
import app.util.callback.primitive.FloatAction;
import app.value.FloatValue;
import app.viewport.AspectRatio;
import app.widget.Builder;
import app.widget.behavior.Widget;
import ui.widget.effect.AnimatedImage;
import util.collect.CursorList;
import util.collect.ObjectList;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

/**
 * Group supplies the actor list that super.draw renders and that addActor and remove act on; the
 * children CursorList below is a separate list of TextActor handles used by the update passes,
 * counting and printing.
 */
public class Node extends com.badlogic.gdx.scenes.scene2d.Group {

   /**
    * Built once when the class is initialised, from the world width and height in GameServices; it
    * is the fallback size whenever no sizeOverride is set.
    */
   public static final Vector2 DEFAULT_SIZE = new Vector2(GameServices.worldWidth, GameServices.worldHeight);
   public static final Vector2 ZERO_VECTOR = Vector2.ZERO;
   /**
    * The TextActor handle for this node. It is passed as owner to every countdown, component,
    * image, label and button that the factories create, and it is the parent handed to new
    * children.
    */
   public TextActor context;
   public String name;
   public boolean disposed;
   /**
    * Walked with rewind, hasNext, current and advance in the update passes, and through its items
    * list when indexing, counting or printing.
    */
   public CursorList<TextActor> children;
   /**
    * Ticked by updateActions only while this node and its ancestors are enabled; stopActions and
    * finishActions leave the entries in the list.
    */
   public CursorList<BaseCountdown> actions;
   public CursorList<Widget> components;
   public boolean enabled;
   /**
    * When set, the children of this node measure ratios against it in getSizeOrDefault, and this
    * node scales it in getSizeTransform; null means DEFAULT_SIZE.
    */
   public Vector2 sizeOverride;
   /**
    * Read the same way as sizeOverride; null means no shift, through ZERO_VECTOR.
    */
   public Vector2 offsetOverride;
   public TextureButton button;
   public ObjectList<TextLabel> texts;
   public ObjectList<ImageComponent> images;
   public Mover rigidbody;
   public StubComponent collider;
   public EmptyController path;
   /**
    * When true, drawWithAlpha passes 1 instead of the inherited alpha, so fading ancestors do not
    * fade this node.
    */
   public boolean forceFullAlpha;
   /**
    * Set only by setClip; drawClipped then uses clipWidth and clipHeight as a rectangle centred on
    * the node position.
    */
   public boolean clipping;
   public float clipWidth;
   public float clipHeight;
   /**
    * Separate from the touchable setting that Actor has; only isTouchableInHierarchy reads it.
    */
   public boolean touchable = true;
   /**
    * Null leaves the batch blend function as it is; otherwise drawWithBlend swaps this pair in for
    * the duration of this node's drawing.
    */
   public ScissorSize blendFunction = null;
   /**
    * Null for a root node; getPath and getIndex check for that, and most of the other parent
    * lookups read it without a check.
    */
   public TextActor parent;

   public Node(String name) {
      this.initialize(name);
   }

   /**
    * The node joins the parent's Group actors, so the parent draws it, but it is not added to the
    * parent's children list; only addChildNode fills that list.
    */
   public Node(String name, TextActor parent) {
      this.initialize(name);
      this.parent = parent;
      parent.delegate.addActor(this);
   }

   /**
    * Gives the node empty child, action and component lists and switches it on. disposed starts
    * false and touchable starts true from the field defaults, and both override vectors stay null.
    */
   public final void initialize(String name) {
      this.name = name;
      this.children = new CursorList<>();
      this.actions = new CursorList<>();
      this.components = new CursorList<>();
      this.enabled = true;
   }

   /**
    * Recurses by calling dispose on the node behind each child handle in the children list.
    */
   public void dispose() {
      if (this.disposed) {
         this.context.delegate = null;
         this.context = null;
      }

      this.children.rewind();

      while(this.children.hasNext()) {
         this.children.current().delegate.dispose();
         this.children.advance();
      }

   }

   /**
    * Runs in this order: leave the parent Group, call stop on every child handle, stop this node's
    * running actions, end its started components, drop its handle from the parent's children list,
    * then mark it disposed and call the onDestroyed hook.
    */
   public void destroy() {
      this.remove();
      this.destroyChildren();
      this.stopActions();
      this.endComponents();
      TextActor holder = this.parent;
      if (holder != null) {
         holder.delegate.removeChild(this.context);
      }

      this.disposed = true;
      this.onDestroyed();
   }

   /**
    * Empty final hook that destroy calls last.
    */
   public final void onDestroyed() {
   }

   /**
    * Sets both the flag and Actor visibility: visibility stops Group from drawing the node, and
    * the flag stops every update pass for the node and its subtree.
    */
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.setVisible(enabled);
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setTouchableFlag(boolean touchable) {
      this.touchable = touchable;
   }

   /**
    * Walks up through parent handles and returns false at the first disabled node, so one disabled
    * ancestor disables the whole subtree.
    */
   public boolean isEnabledInHierarchy() {
      if (!this.enabled) {
         return false;
      } else {
         return this.parent.delegate.isEnabledInHierarchy();
      }
   }

   /**
    * Same upward walk as isEnabledInHierarchy, but it reads the touchable field.
    */
   public boolean isTouchableInHierarchy() {
      if (!this.touchable) {
         return false;
      } else {
         return this.parent.delegate.isTouchableInHierarchy();
      }
   }

   /**
    * Joins ancestor names with slashes by recursion; a root named Root with a child named Menu
    * gives "Root/Menu".
    */
   public String getPath() {
      return (this.parent != null ? this.parent.delegate.getPath() + "/" : "") + this.name;
   }

   public float getXValue() {
      return this.getX();
   }

   public float getYValue() {
      return this.getY();
   }

   public float getAngle() {
      return this.getRotation();
   }

   public float getOpacity() {
      return this.getColor().a;
   }

   public float getScaleX() {
      return super.getScaleX();
   }

   public float getScaleY() {
      return super.getScaleY();
   }

   /**
    * Builds a new vector on each call, so changing the result does not move the node; use
    * placeAtVector for that.
    */
   public Vector2 getPosition() {
      return new Vector2(this.getXValue(), this.getYValue());
   }

   public Vector2 getScale() {
      return new Vector2(this.getScaleX(), this.getScaleY());
   }

   /**
    * Empties this node's countdown list in place, with no stop or cancel calls, and then asks each
    * child handle to clear its own.
    */
   public void clearActions() {
      this.actions.items.clear();

      for(int i = 0; i < this.children.items.size(); ++i) {
         this.children.items.get(i).clearActions();
      }

   }

   /**
    * Source alpha with a destination factor of one adds this node's colour onto what is already
    * drawn.
    */
   public void setAdditiveBlend() {
      this.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
   }

   /**
    * Replaces any earlier pair; the new pair takes effect from the next draw.
    */
   public void setBlendFunction(int src, int dst) {
      this.blendFunction = new ScissorSize(src, dst);
   }

   public void addChildNode(TextActor node) {
      this.children.add(node);
   }

   public void addAction(BaseCountdown action) {
      this.actions.add(action);
   }

   /**
    * Creates the component with Debug.newInstance and sets its stage to this node's handle before
    * awake and onStart run. Both hooks therefore run at once, during this call, and can already
    * reach the owner.
    */
   public <TComponent extends Widget> TComponent addComponent(Class<TComponent> type) {
      Widget component = Debug.newInstance(type);
      this.components.add(component);
      component.stage = this.context;
      component.awake();
      component.onStart();
      return (TComponent)component;
   }

   public boolean removeAction(BaseCountdown action) {
      return this.actions.remove(action);
   }

   public boolean removeComponent(Widget component) {
      return this.components.remove(component);
   }

   /**
    * Clears the child's parent link before it leaves the list, and returns the same handle so the
    * caller can reattach it elsewhere.
    */
   public TextActor removeChild(TextActor node) {
      node.delegate.parent = null;
      this.children.remove(node);
      return node;
   }

   /**
    * The call chain is drawClipped or drawWithBlend, then drawWithAlpha, then drawComponents,
    * which reaches super.draw. The collider's setBackground runs after all of them, outside any
    * clip or blend change.
    */
   @Override
   public void draw(Batch batch, float parentAlpha) {
      if (this.clipping) {
         this.drawClipped(batch, parentAlpha);
      } else {
         this.drawWithBlend(batch, parentAlpha);
      }

      if (this.collider != null) {
         this.collider.setBackground(batch);
      }

   }

   /**
    * The clip rectangle is centred on the node: with clipWidth 200, clipHeight 100 and position
    * (50, 40) it spans x -50 to 150 and y -10 to 90. Ending and restarting the batch flushes
    * sprites already queued, so the scissor does not cut them. With either size below 1 this
    * method draws nothing, not even unclipped.
    */
   public final void drawClipped(Batch batch, float parentAlpha) {
      if (this.clipWidth >= 1.0F && this.clipHeight >= 1.0F) {
         batch.end();
         batch.begin();
         boolean pushed = this.clipBegin(-this.clipWidth / 2.0F + this.getXValue(), -this.clipHeight / 2.0F + this.getYValue(), this.clipWidth, this.clipHeight);
         this.drawWithBlend(batch, parentAlpha);
         // The closing batch calls and clipEnd() run only when clipBegin() returned true, so they stay paired
         // with it.
         if (pushed) {
            batch.end();
            this.clipEnd();
            batch.begin();
         }

      }
   }

   /**
    * The two batch values read before drawing are written back afterwards. This way the pair
    * stored in blendFunction only applies while this node draws.
    */
   public final void drawWithBlend(Batch batch, float parentAlpha) {
      if (this.blendFunction != null) {
         int oldSrc = batch.getBlendSrcFunc();
         int oldDst = batch.getBlendDstFunc();
         batch.setBlendFunction(this.blendFunction.src, this.blendFunction.dst);
         this.drawWithAlpha(batch, parentAlpha);
         batch.setBlendFunction(oldSrc, oldDst);
      } else {
         this.drawWithAlpha(batch, parentAlpha);
      }

   }

   /**
    * forceFullAlpha only replaces the inherited alpha; this node's own opacity still multiplies
    * the component alpha inside drawComponents.
    */
   public final void drawWithAlpha(Batch batch, float parentAlpha) {
      if (this.forceFullAlpha) {
         this.drawComponents(batch, 1.0F);
      } else {
         this.drawComponents(batch, parentAlpha);
      }

   }

   /**
    * Each component is drawn twice: once before super.draw with false and once after it with true.
    * Components alpha is this node's opacity times the incoming alpha, so 0.5 and 0.8 give 0.4.
    * super.draw itself receives the unmultiplied parentAlpha.
    */
   public final void drawComponents(Batch batch, float parentAlpha) {
      int i;
      for(i = 0; i < this.components.items.size(); ++i) {
         this.components.items.get(i).drawInPass(batch, this.getOpacity() * parentAlpha, false);
      }

      super.draw(batch, parentAlpha);

      for(i = 0; i < this.components.items.size(); ++i) {
         this.components.items.get(i).drawInPass(batch, this.getOpacity() * parentAlpha, true);
      }

   }

   /**
    * Uses the parent's override, not this node's, because ratios position a node inside its
    * parent. The toLocal and toRatio helpers rely on it, so it needs a parent.
    */
   public final Vector2 getSizeOrDefault() {
      return this.parent.getNode().sizeOverride == null ? DEFAULT_SIZE : this.parent.getNode().sizeOverride;
   }

   /**
    * Like getSizeOrDefault, this reads the parent's offsetOverride.
    */
   public final Vector2 getOffsetOrDefault() {
      return this.parent.getNode().offsetOverride == null ? ZERO_VECTOR : this.parent.getNode().offsetOverride;
   }

   /**
    * Unlike getSizeOrDefault, this reads this node's own override (or DEFAULT_SIZE) and scales it
    * by this node's own getScale().
    */
   public Vector2 getSizeTransform() {
      return this.sizeOverride != null ? this.sizeOverride.times(this.getScale()) : DEFAULT_SIZE.times(this.getScale());
   }

   public Vector2 getOffsetTransform() {
      return this.offsetOverride != null ? this.offsetOverride.times(this.getScale()) : ZERO_VECTOR.times(this.getScale());
   }

   /**
    * Each ancestor passes the value up through toParentSpace, which multiplies in that ancestor's
    * scale before handing it further up.
    */
   public Vector2 getWorldScale() {
      return this.parent.delegate.toParentSpace(this.getScale());
   }

   public Vector2 toParentSpace(Vector2 value) {
      return this.parent.delegate.toParentSpace(value.times(this.getScale()));
   }

   public float getWorldScaleX() {
      return this.parent.delegate.toWorldScaleX(this.getScaleX());
   }

   /**
    * Gives the product of scaleX values up the chain: a node at scaleX 2 under a parent at 0.5
    * hands 1 to the grandparent, which then multiplies in its own scale.
    */
   public float toWorldScaleX(float value) {
      return this.parent.delegate.toWorldScaleX(value * this.getScaleX());
   }

   /**
    * The argument is only passed on to getNameTag. The label joins the name, the component classes
    * in highlight style, then the button, text, image, rigidbody, collider, path and action tags.
    */
   public final String buildTreeLabel(int depth) {
      String branch = ActorStyles.DEFAULT.toString();
      return this.getNameTag(depth) + ActorStyles.HIGHLIGHT + this.getComponentTags() + ActorStyles.DEFAULT + this.getButtonTag() + this.getTextTags(branch) + this.getImageTags(branch) + this.getRigidbodyTag() + this.getColliderTag() + this.getPathTag() + this.getActionTags(branch);
   }

   /**
    * A count of 1, as for a leaf, gives the bare name; larger counts are padded by ActorStyles.pad
    * and shown in brackets in front of the name.
    */
   public final String getNameTag(int depth) {
      if (depth > 1) {
         return "[" + ActorStyles.pad(depth, 3) + "] " + this.name;
      }

      return this.name;
   }

   /**
    * An entry is styled ACTIVE when its graphic is alive and the node is enabled in the hierarchy,
    * and with the branch style otherwise. The branch style after each text resets styling that the
    * text may have changed.
    */
   public final String getTextTags(String branch) {
      String result = "";
      if (this.texts != null) {
         for(int i = 0; i < this.texts.size(); ++i) {
            TextLabel td = this.texts.get(i);
            String letter = td.isGraphicAlive() && this.isEnabledInHierarchy() ? ActorStyles.ACTIVE.toString() : branch;
            result = result + " [Text " + letter + i + ": " + td.getText() + branch + "]";
         }
      }

      return result;
   }

   public final String getImageTags(String branch) {
      String result = "";
      if (this.images != null) {
         for(int i = 0; i < this.images.size(); ++i) {
            ImageComponent td = this.images.get(i);
            String letter = td.isGraphicAlive() && this.isEnabledInHierarchy() ? ActorStyles.ACTIVE.toString() : branch;
            result = result + " [Image " + letter + i + ": " + td.getImageName() + branch + "]";
         }
      }

      return result;
   }

   /**
    * Lists the simple class name of every component in the order they were added, for example "
    * [TextureButton] [AnimatedImage]".
    */
   public final String getComponentTags() {
      String result = "";

      for(int i = 0; i < this.components.items.size(); ++i) {
         result = result + " [" + this.components.items.get(i).getClass().getSimpleName() + "]";
      }

      return result;
   }

   /**
    * A leading "!" marks an action whose retainOnEnd is false, and the listener's class name
    * follows when one is set. A running, non-retained action with a FloatCountdown listener on an
    * enabled node shows as ACTIVE style plus " [!C: FloatCountdown]".
    */
   public final String getActionTags(String branch) {
      String result = "";

      for(int i = 0; i < this.actions.items.size(); ++i) {
         String color;
         if (this.actions.items.get(i).isRunning() && this.isEnabledInHierarchy()) {
            color = ActorStyles.ACTIVE.toString();
         } else {
            color = branch;
         }

         if (this.actions.items.get(i).listener != null) {
            result = result + color + " [" + (this.actions.items.get(i).retainOnEnd ? "" : "!") + "C: " + this.actions.items.get(i).listener.getClass().getSimpleName() + "]";
         } else {
            result = result + color + " [" + (this.actions.items.get(i).retainOnEnd ? "" : "!") + "C]";
         }
      }

      return result;
   }

   public final String getPathTag() {
      return this.path != null ? ActorStyles.ACCENT.translate(" [Path]") : "";
   }

   public final String getRigidbodyTag() {
      return this.rigidbody != null ? " " + ActorStyles.ACCENT.translate("[Rigidbody]") : "";
   }

   public final String getColliderTag() {
      return this.collider != null ? " " + ActorStyles.ACCENT.translate("[Collider2D]") : "";
   }

   public final String getButtonTag() {
      return this.button != null ? " [Button]" : "";
   }

   public int getChildCount() {
      return this.children.items.size();
   }

   /**
    * Counts this node plus the subtrees of children passing isEnabled(). A child that fails drops its
    * whole subtree, so a lone leaf returns 1.
    */
   public int countEnabledDescendants() {
      int count = 1;

      for(int i = 0; i < this.children.items.size(); ++i) {
         if (this.children.items.get(i).isEnabled()) {
            count += this.children.items.get(i).getNode().countEnabledDescendants();
         }
      }

      return count;
   }

   /**
    * Counts every node in the subtree, disabled ones included: a root with two children, one of
    * which has a child, returns 4.
    */
   public final int countDescendants() {
      int count = 1;

      for(int i = 0; i < this.children.items.size(); ++i) {
         count += this.children.items.get(i).getNode().countDescendants();
      }

      return count;
   }

   /**
    * Prints the indent and branch marker on the current line, then widens the indent by five
    * characters for the next level. The continuation shown for later siblings differs depending on
    * isLast.
    */
   public final void printNode(String indent, boolean isLast) {
      System.out.print(ActorStyles.RESET + indent);
      if (isLast) {
         System.out.print("  +--");
         indent = indent + "     ";
      } else {
         System.out.print("  +--");
         indent = indent + "  /  ";
      }

      this.printChildren(indent);
   }

   // Prints this node and only its enabled children
   public final void printChildren(String indent) {
      // The number passed to the label is the size of the enabled subtree, while the filter below
      // uses isEnabledInHierarchy.
      System.out.println((this.isEnabledInHierarchy() ? ActorStyles.ACTIVE : ActorStyles.INACTIVE) + this.buildTreeLabel(this.countEnabledDescendants()) + ActorStyles.RESET);
      int count = this.children.items.size();
      // Enabled children are gathered first so that isLast marks the last printed sibling rather
      // than the last child in the list.
      ObjectList enabledChildren = new ObjectList<>();

      for(int i = 0; i < count; ++i) {
         if (this.children.items.get(i).isEnabledInHierarchy()) {
            enabledChildren.add(this.children.items.get(i));
         }
      }

      for(int i = 0; i < enabledChildren.size(); ++i) {
         TextActor node = (TextActor)enabledChildren.get(i);
         boolean isLast = i == enabledChildren.size() - 1;
         node.delegate.printNode(indent, isLast);
      }

   }

   public void printChildrenRoot() {
      this.printChildren("");
   }

   public void printCompactRoot() {
      this.printCompactChildren("");
   }

   public final void printCompactNode(String indent, boolean isLast) {
      System.out.print(ActorStyles.RESET + indent);
      if (isLast) {
         System.out.print("  +--");
         indent = indent + "     ";
      } else {
         System.out.print("  +--");
         indent = indent + "  /  ";
      }

      this.printCompactChildren(indent);
   }

   /**
    * Prints every child whether enabled or not, and labels each node with its full descendant
    * count.
    */
   public final void printCompactChildren(String indent) {
      System.out.println((this.isEnabledInHierarchy() ? ActorStyles.ACTIVE : ActorStyles.INACTIVE) + this.buildTreeLabel(this.countDescendants()) + ActorStyles.RESET);
      int subs = this.children.items.size();

      for(int i = 0; i < subs; ++i) {
         TextActor node = this.children.items.get(i);
         boolean isLast = i == subs - 1;
         node.delegate.printCompactNode(indent, isLast);
      }

   }

   /**
    * The end-of-frame pass: endUpdate runs on each component of an enabled node, then the pass
    * recurses into the children.
    */
   public void updateEnd() {
      if (this.enabled) {
         this.components.rewind();

         while(this.components.hasNext()) {
            this.components.current().endUpdate();
            this.components.advance();
         }

         this.children.rewind();

         while(this.children.hasNext()) {
            this.children.current().delegate.updateEnd();
            this.children.advance();
         }

      }
   }

   /**
    * Same walk as updateEnd, but it calls earlyUpdateIfStarted on each component.
    */
   public void updateEarly() {
      if (this.enabled) {
         this.components.rewind();

         while(this.components.hasNext()) {
            this.components.current().earlyUpdateIfStarted();
            this.components.advance();
         }

         this.children.rewind();

         while(this.children.hasNext()) {
            this.children.current().delegate.updateEarly();
            this.children.advance();
         }

      }
   }

   /**
    * Same walk as updateEnd, calling runFirstFrame on each component.
    */
   public void updateFirstFrames() {
      if (this.enabled) {
         this.components.rewind();

         while(this.components.hasNext()) {
            this.components.current().runFirstFrame();
            this.components.advance();
         }

         this.children.rewind();

         while(this.children.hasNext()) {
            this.children.current().delegate.updateFirstFrames();
            this.children.advance();
         }

      }
   }

   /**
    * Calls onAttach on the collider on every pass in which the node is enabled, not just once.
    */
   public void updateCollider() {
      if (this.enabled) {
         if (this.collider != null) {
            this.collider.onAttach();
         }

         this.children.rewind();

         while(this.children.hasNext()) {
            this.children.current().delegate.updateCollider();
            this.children.advance();
         }

      }
   }

   /**
    * Creates the Mover on first use, owned by this node's handle; later calls return that same
    * instance.
    */
   public Mover getOrCreateRigidbody() {
      return this.rigidbody != null ? this.rigidbody : (this.rigidbody = new Mover(this.context));
   }

   /**
    * Updates the rigidbody, if any, before the children's, so a parent moves before its children
    * within one pass.
    */
   public void updateRigidbody() {
      if (this.enabled) {
         if (this.rigidbody != null) {
            this.rigidbody.update();
         }

         this.children.rewind();

         while(this.children.hasNext()) {
            this.children.current().delegate.updateRigidbody();
            this.children.advance();
         }

      }
   }

   /**
    * The main component pass: runUpdate on each component, then on the children's, depth first.
    */
   public void updateComponents() {
      if (this.enabled) {
         this.components.rewind();

         while(this.components.hasNext()) {
            this.components.current().runUpdate();
            this.components.advance();
         }

         this.children.rewind();

         while(this.children.hasNext()) {
            this.children.current().delegate.updateComponents();
            this.children.advance();
         }

      }
   }

   /**
    * Advances every countdown in the list by one tick, whether or not it is running; whether a
    * tick does anything is left to BaseCountdown.
    */
   public void updateActions() {
      if (this.enabled) {
         this.actions.rewind();

         while(this.actions.hasNext()) {
            this.actions.current().runTick();
            this.actions.advance();
         }

         this.children.rewind();

         while(this.children.hasNext()) {
            this.children.current().delegate.updateActions();
            this.children.advance();
         }

      }
   }

   /**
    * Unlike the update passes, this ignores enabled and cancels every action in the whole subtree;
    * the cancelled actions stay in their lists.
    */
   public void finishActions() {
      this.actions.rewind();

      while(this.actions.hasNext()) {
         this.actions.current().cancel();
         this.actions.advance();
      }

      this.children.rewind();

      while(this.children.hasNext()) {
         this.children.current().delegate.finishActions();
         this.children.advance();
      }

   }

   /**
    * Calls stop on each child handle but leaves them in the children list.
    */
   public final void destroyChildren() {
      this.children.rewind();

      while(this.children.hasNext()) {
         this.children.current().stop();
         this.children.advance();
      }

   }

   /**
    * Affects only this node's actions, not its children's. The stopped actions stay in the list.
    * Only running ones are stopped: stopping runs an action's onComplete, which a paused one (a
    * LoadTask waiting for its start) or one already ending must not run again.
    */
   public void stopActions() {
      this.actions.rewind();

      while(this.actions.hasNext()) {
         if (this.actions.current().isRunning()) this.actions.current().stop();
         this.actions.advance();
      }

   }

   /**
    * Ends only components that have started, through destroyIfStarted; the component list keeps
    * its entries.
    */
   public void endComponents() {
      this.components.rewind();

      while(this.components.hasNext()) {
         this.components.current().destroyIfStarted();
         this.components.advance();
      }

   }

   /**
    * Indexes straight into the backing ArrayList, so an index out of range throws
    * IndexOutOfBoundsException; getFirstChild and getLastChild throw the same way when there are
    * no children.
    */
   public TextActor childAt(int index) {
      return this.children.items.get(index);
   }

   public TextActor getFirstChild() {
      return this.children.items.get(0);
   }

   public TextActor getLastChild() {
      ArrayList<TextActor> items = this.children.items;
      return items.get(items.size() - 1);
   }

   /**
    * Builds the handle with this node's context as its parent and appends it to the children list.
    */
   public TextActor newChild(String name) {
      TextActor node = new TextActor(name, this.context);
      this.addChildNode(node);
      return node;
   }

   public <TComponent extends Widget> TComponent newChildWithComponent(String name, Class<TComponent> type) {
      return this.newChild(name).delegate.addComponent(type);
   }

   /**
    * Matches by identity of the node behind each child handle and returns -1 when the node is not
    * a child.
    */
   public int indexOfChild(Node child) {
      for(int i = 0; i < this.getChildCount(); ++i) {
         if (this.childAt(i).delegate == child) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Returns -1 for a root node; otherwise it is the node's position in the parent's children
    * list, not its Group z-index.
    */
   public int getIndex() {
      TextActor holder = this.parent;
      return holder == null ? -1 : holder.delegate.indexOfChild(this);
   }

   /**
    * Returns the first component in the order added that is an instance of the type, subclasses
    * included, or null when none is.
    */
   public <TComponent extends Widget> TComponent getComponent(Class<TComponent> type) {
      for(int i = 0; i < this.components.items.size(); ++i) {
         Widget component = this.components.items.get(i);
         if (type.isInstance(component)) {
            return (TComponent)component;
         }
      }

      return null;
   }

   /**
    * None of these factories calls addAction; the caller has to add the countdown for
    * updateActions to tick it.
    */
   public BaseCountdown newDelayAction(float duration) {
      BaseCountdown countdown = new BaseCountdown();
      countdown.init(this.context, null, duration, false);
      return countdown;
   }

   public BaseCountdown newCustomAction(CountdownListener listener, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      TextActor child = this.context;
      listener.setOwner(child);
      countdown.init(child, listener, duration, false);
      // Only the custom, double, fade, float and progress factories set InOut easing. The move, rotate,
      // scale and flip factories keep whatever BaseCountdown starts with.
      return countdown.setTimeMode(Easing._0_InOut);
   }

   public BaseCountdown newDoubleAction(DoubleAction listener, double min, double max, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      DoubleCountdown action = new DoubleCountdown();
      action.setup(this.context, listener, min, max);
      countdown.init(this.context, action, duration, false);
      return countdown.setTimeMode(Easing._0_InOut);
   }

   /**
    * The start opacity is read now, when the action is built, not when it first runs.
    */
   public BaseCountdown newFadeToAction(float target, float duration) {
      return this.newFadeAction(this.getOpacity(), target, duration);
   }

   public BaseCountdown newFadeAction(float from, float to, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      FloatCountdown action = new FloatCountdown();
      action.setup(this.context, from, to);
      countdown.init(this.context, action, duration, false);
      return countdown.setTimeMode(Easing._0_InOut);
   }

   public BaseCountdown newFloatAction(FloatAction listener, float min, float max, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      FloatActionCountdown action = new FloatActionCountdown();
      action.setup(this.context, listener, min, max);
      countdown.init(this.context, action, duration, false);
      return countdown.setTimeMode(Easing._0_InOut);
   }

   /**
    * The first 20% of the phase ramps the alpha from 0 up to 1, and the rest brings it back to
    * 0. Scale eases from 1 to targetScale over the whole phase and ends at targetScale, not back
    * at 1.
    */
   public BaseCountdown newPulseAction(final float targetScale, float duration) {
      return this.newCustomAction(new CountdownListener() {
         @Override
         public void onTick(float phase) {
            if (phase <= 0.2) {
               float progress = MathUtils.remap(0.0F, 1.0F, phase, 0.0F, 0.2F);
               this.owner.setAlpha(MathUtils.lerp(0.0F, 1.0F, progress));
            } else {
               float progress = MathUtils.remap(0.0F, 1.0F, phase, 0.2F, 1.0F);
               this.owner.setAlpha(MathUtils.lerp(1.0F, 0.0F, progress));
            }

            this.owner.setScale(MathUtils.lerp(1.0F, targetScale, EasingFunctions.apply(phase, Easing._3_Out)));
         }
      }, duration);
   }

   /**
    * Runs the callback on completion after a fixed duration of 0.5; newDelayedCallback is the same
    * with a chosen duration.
    */
   public BaseCountdown newCallbackAction(VoidAction callback) {
      BaseCountdown countdown = new BaseCountdown();
      countdown.init(this.context, null, 0.5F, false);
      countdown.setOnComplete(callback);
      return countdown;
   }

   public BaseCountdown newDelayedCallback(VoidAction callback, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      countdown.init(this.context, null, duration, false);
      countdown.setOnComplete(callback);
      return countdown;
   }

   /**
    * Each value is paired with the next and the last wraps around to the first, so (0, 1, 0.5)
    * gives steps 0 to 1, 1 to 0.5 and 0.5 to 0. One value gives a single step from the value to
    * itself, and no values give an empty step list.
    */
   public LoopCountdown newFadeLoop(float... coords) {
      ArrayList<CountdownListener> steps = new ArrayList<>();

      for(int i = 0; i < coords.length; ++i) {
         FloatCountdown action = new FloatCountdown();
         action.setup(this.context, coords[i], i != coords.length - 1 ? coords[i + 1] : coords[0]);
         steps.add(action);
      }

      LoopCountdown loop = new LoopCountdown();
      loop.init(this.context, steps, 0.5F);
      return loop;
   }

   /**
    * Uses the same wrap-around pairing as newFadeLoop, but each step is a PositionCountdown.
    */
   public LoopCountdown newScaleXLoop(float... coords) {
      ArrayList<CountdownListener> steps = new ArrayList<>();

      for(int i = 0; i < coords.length; ++i) {
         PositionCountdown action = new PositionCountdown();
         action.setup(this.context, coords[i], i != coords.length - 1 ? coords[i + 1] : coords[0]);
         steps.add(action);
      }

      LoopCountdown loop = new LoopCountdown();
      loop.init(this.context, steps, 0.5F);
      return loop;
   }

   /**
    * One VectorCountdown is made per point, each set up with that point alone; the points are not
    * paired.
    */
   public LoopCountdown newPathActions(Vector2... coords) {
      ArrayList<CountdownListener> steps = new ArrayList<>();

      for(int i = 0; i < coords.length; ++i) {
         VectorCountdown action = new VectorCountdown();
         action.setup(this.context, coords[i]);
         steps.add(action);
      }

      LoopCountdown loop = new LoopCountdown();
      loop.init(this.context, steps, 0.5F);
      return loop;
   }

   /**
    * The start position is captured when the action is built.
    */
   public BaseCountdown newMoveToAction(Vector2 target, float duration) {
      return this.newMoveAction(this.getPosition(), target, duration);
   }

   public BaseCountdown newMoveAction(Vector2 src, Vector2 dst, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      VectorPairCountdown action = new VectorPairCountdown();
      action.setup(this.context, src, dst);
      countdown.init(this.context, action, duration, false);
      return countdown;
   }

   public BaseCountdown newProgressAction(FloatAction listener, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      ValueActionCountdown action = new ValueActionCountdown();
      action.setup(this.context, listener);
      countdown.init(this.context, action, duration, false);
      return countdown.setTimeMode(Easing._0_InOut);
   }

   public BaseCountdown newRotateToAction(float target, float duration) {
      return this.newShortestRotateAction(this.getAngle(), target, duration);
   }

   /**
    * The end angle is AngleUtils.nearestAngle(from, to) rather than to itself, while
    * newRotateAction animates exactly from from to to.
    */
   public BaseCountdown newShortestRotateAction(float from, float to, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      AngleCountdown action = new AngleCountdown();
      action.setup(this.context, from, AngleUtils.nearestAngle(from, to));
      countdown.init(this.context, action, duration, false);
      return countdown;
   }

   public BaseCountdown newRotateAction(float from, float to, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      AngleCountdown action = new AngleCountdown();
      action.setup(this.context, from, to);
      countdown.init(this.context, action, duration, false);
      return countdown;
   }

   /**
    * This overload uses a fixed duration of 0.5.
    */
   public BaseCountdown newScaleXToAction(float target) {
      return this.newScaleXAction(this.getScaleX(), target, 0.5F);
   }

   public BaseCountdown newScaleXToAction(float target, float duration) {
      return this.newScaleXAction(this.getScaleX(), target, duration);
   }

   public BaseCountdown newScaleXAction(float from, float to, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      PositionCountdown action = new PositionCountdown();
      action.setup(this.context, from, to);
      countdown.init(this.context, action, duration, false);
      return countdown;
   }

   /**
    * Sets up a CurveCountdown from src to dst and leaves the easing at what BaseCountdown starts
    * with.
    */
   public BaseCountdown newFlipAction(float src, float dst, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      CurveCountdown action = new CurveCountdown();
      action.setup(this.context, src, dst);
      countdown.init(this.context, action, duration, false);
      return countdown;
   }

   public BaseCountdown newScaleYToAction(float target, float duration) {
      return this.newScaleYAction(this.getScaleY(), target, duration);
   }

   public BaseCountdown newScaleYAction(float from, float to, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      ScaleCountdown action = new ScaleCountdown();
      action.setup(this.context, from, to);
      countdown.init(this.context, action, duration, false);
      return countdown;
   }

   /**
    * The vector passes straight to VectorCountdown; newMoveXAction and newMoveYAction build it
    * with the other axis set to 0.
    */
   public BaseCountdown newMoveByAction(Vector2 target, float duration) {
      BaseCountdown countdown = new BaseCountdown();
      VectorCountdown action = new VectorCountdown();
      action.setup(this.context, target);
      countdown.init(this.context, action, duration, false);
      return countdown;
   }

   public BaseCountdown newMoveXAction(float amount, float duration) {
      return this.newMoveByAction(new Vector2(amount, 0.0F), duration);
   }

   public BaseCountdown newMoveYAction(float amount, float duration) {
      return this.newMoveByAction(new Vector2(0.0F, amount), duration);
   }

   /**
    * Returns the stored button when there is one. Otherwise it builds a new TextureButton on this
    * node's handle, and this method does not store it in the button field.
    */
   public TextureButton getButton(VoidAction act, String text) {
      return this.button == null ? new TextureButton(this.context, act, text) : this.button;
   }

   public TextureButton createButton(String text, VoidAction act, UiComponent style) {
      return TextureButton.create(this.context, text, act, style);
   }

   /**
    * Creates a child under the given name and builds the button through that child's handle.
    */
   public TextureButton createButton(String name, String text, VoidAction act, UiComponent style) {
      return this.newChild(name).createButton(text, act, style);
   }

   public ImageComponent newImageNode() {
      return new ImageComponent(this.context);
   }

   public ImageComponent createImageFromData(TextureRegion region) {
      return new ImageComponent(this.context, region);
   }

   public ImageComponent newImageFromPath(String path) {
      return new ImageComponent(this.context, path);
   }

   public TextLabel newLabel(LocalizedText drawable, RegionSource options) {
      return new TextLabel(this.context, drawable, options);
   }

   public TextLabel createLabelWithStyle(String text, RegionSource options) {
      return new TextLabel(this.context, text, options);
   }

   public TextLabel createTextNode(String text, BitmapFont font) {
      return new TextLabel(this.context, text, font);
   }

   /**
    * The child is always named "TextureRegion"; newChildImageRegion takes the name instead.
    */
   public ImageComponent newChildImage(TextureRegion region) {
      return this.newChild("TextureRegion").delegate.createImageFromData(region);
   }

   public ImageComponent newChildImageRegion(String name, TextureRegion region) {
      return this.newChild(name).delegate.createImageFromData(region);
   }

   public ImageComponent newChildImagePath(String name, String path) {
      return this.newChild(name).delegate.newImageFromPath(path);
   }

   /**
    * The child is named after the effect path, which the image loads and starts at once.
    */
   public AnimatedImage newChildEffect(String name) {
      AnimatedImage label = this.newChild(name).delegate.addComponent(AnimatedImage.class);
      label.setAnimation(name);
      label.startAnimation();
      return label;
   }

   /**
    * The child takes its name from the localized text at creation time.
    */
   public TextLabel createDrawableLabel(LocalizedText drawable, RegionSource options) {
      return this.newChild(drawable.getText()).delegate.newLabel(drawable, options);
   }

   public TextLabel createTextLabel(String name, String text, RegionSource options) {
      return this.newChild(name).delegate.createLabelWithStyle(text, options);
   }

   public TextLabel createTextLabelWith(String name, String text, BitmapFont font) {
      return this.newChild(name).delegate.createTextNode(text, font);
   }

   /**
    * Prefers the first text label and falls back to the first image when the text list is null or
    * empty.
    */
   public GraphicComponent getGraphic() {
      return this.texts != null && this.texts.size() > 0 ? this.getFirstText() : this.getFirstImage();
   }

   public ImageComponent getFirstImage() {
      return this.images.first();
   }

   public TextLabel getFirstText() {
      return this.texts.first();
   }

   /**
    * Turns clipping on with the given size; nothing in this class turns it off again.
    */
   public void setClip(float width, float height) {
      this.clipping = true;
      this.clipWidth = width;
      this.clipHeight = height;
   }

   public float getClipWidth() {
      return this.clipWidth;
   }

   public float getClipHeight() {
      return this.clipHeight;
   }

   /**
    * Scales the handle only when the screen ratio is smaller than the target ratio; on a wider
    * screen the current scale is left unchanged.
    */
   public void fitToViewport(AspectRatio ratio) {
      if (GameBase.screenRatio < ratio.ratio()) {
         this.context.setScale(Debug.fitScale(ratio));
      }

   }

   /**
    * Reads the world scale and the position in the new parent's space before the node is detached,
    * then reparents it. It places the node at that offset and divides by the new parent's world
    * scale, so the node keeps its on-screen place and size.
    */
   public void attachToBuilder(Builder builder) {
      try {
         Vector2 worldScale = this.getWorldScale();
         Vector2 offset = this.localFromBuilder(builder);
         if (this.parent != null) {
            this.parent.removeChild(this.context);
         }

         (this.parent = builder.getSelf()).addChild(this.context);
         this.parent.delegate.addActor(this);
         this.placeAtVector(offset);
         this.setScaleVector(worldScale.dividedBy(this.parent.getWorldScale()));
      } catch (Exception e) {
         throw e;
      }

   }

   public Vector2 localFromBuilder(Builder builder) {
      return this.toParentLocal(builder.getNode());
   }

   public Vector2 toParentLocal(Node target) {
      return this.parent.getNode().transformPoint(this.getPosition(), target);
   }

   public Vector2 toLocalVector(Vector2 value, Builder builder) {
      return this.transformPoint(value, builder.getNode());
   }

   /**
    * Copies the input first because libGDX localToActorCoordinates converts the vector it is given
    * in place, so the caller's vector stays unchanged.
    */
   public Vector2 transformPoint(Vector2 value, Node target) {
      Vector2 point = new Vector2(value);
      this.localToActorCoordinates(target, point);
      return point;
   }

   /**
    * Converts the pointer position from the loading screen node's space into this node's space.
    */
   public Vector2 getLocalPointerPosition() {
      return GameServices.loadingScreen.getNode().transformPoint(Debug.getPointerPosition(), this);
   }

   public Vector2 toWorldPoint(float x, float y) {
      return new Vector2(this.toWorldX(x), this.toWorldY(y));
   }

   /**
    * libGDX clamps a z-index past the end to the last slot, so 9999 puts the node on top of its
    * parent's actors.
    */
   public void moveToFront() {
      this.setZIndex(9999);
   }

   /**
    * Puts this node one slot above the given child's current z-index; setLayerFromChild takes the
    * child's index itself.
    */
   public void setLayerAboveChild(TextActor childNode) {
      this.setZIndex(childNode.delegate.getZIndex() + 1);
   }

   public void setLayerFromChild(TextActor childNode) {
      this.setZIndex(childNode.delegate.getZIndex());
   }

   public void moveBy(float x, float y) {
      this.placeAt(this.getXValue() + x, this.getYValue() + y);
   }

   public void moveByVector(Vector2 offset) {
      this.setPosition(this.getXValue() + offset.x, this.getYValue() + offset.y);
   }

   public void moveXBy(float value) {
      this.setX(this.getXValue() + value);
   }

   public void moveYBy(float value) {
      this.setY(this.getYValue() + value);
   }

   /**
    * Enables the node, adds delta to the shared FloatValue, and uses the new total as an absolute
    * Y. With value 10 and delta 5 the value becomes 15 and Y becomes 15, whatever Y was before.
    */
   public final void moveYByValue(FloatValue value, float delta) {
      this.setEnabled(true);
      this.setYValue(value.value = value.value + delta);
   }

   public void rotateBy(float value) {
      this.applyRotation(this.getAngle() + value);
   }

   // Wraps the angle into the 0..360 range before applying it
   public void applyRotation(float degrees) {
      for(; degrees > 360.0F; degrees -= 360.0F) {
      }

      for(; degrees < 0.0F; degrees += 360.0F) {
      }

      this.setRotation(degrees);
   }

   public void placeAt(float x, float y) {
      this.setPosition(x, y);
   }

   public void placeAtVector(Vector2 local) {
      this.placeAt(local.x, local.y);
   }

   /**
    * Ratio 0 maps to the left edge, 0.5 to the centre and 1 to the right edge of the parent size,
    * shifted by the parent's offsetOverride. With width 800, no offset and ratio 0.25, the result
    * is 800 * -0.25 = -200.
    */
   public float toLocalX(float value) {
      return this.getSizeOrDefault().x * MathUtils.lerp(-0.5F, 0.5F, value) + this.getOffsetOrDefault().x;
   }

   public float toLocalY(float value) {
      return this.getSizeOrDefault().y * MathUtils.lerp(-0.5F, 0.5F, value) + this.getOffsetOrDefault().y;
   }

   /**
    * Same mapping as toLocalX, but it uses this node's own scaled size and offset instead of the
    * parent's.
    */
   public float toWorldX(float value) {
      return this.getSizeTransform().x * MathUtils.lerp(-0.5F, 0.5F, value) + this.getOffsetTransform().x;
   }

   public float toWorldY(float value) {
      return this.getSizeTransform().y * MathUtils.lerp(-0.5F, 0.5F, value) + this.getOffsetTransform().y;
   }

   /**
    * Divides by the parent size: 200 over a width of 800 gives 0.25.
    */
   public float toRatioX(float local) {
      return local / this.getSizeOrDefault().x;
   }

   public float toRatioY(float local) {
      return local / this.getSizeOrDefault().y;
   }

   /**
    * Measures from the far edge: 200 over a width of 800 gives (800 - 200) / 800 = 0.75.
    */
   public float toNormalizedX(float local) {
      return (this.getSizeOrDefault().x - local) / this.getSizeOrDefault().x;
   }

   public float toNormalizedY(float local) {
      return (this.getSizeOrDefault().y - local) / this.getSizeOrDefault().y;
   }

   public void setXValue(float value) {
      this.setX(value);
   }

   public void setYValue(float value) {
      this.setY(value);
   }

   public void setXFromRatio(float ratio) {
      this.setX(this.toLocalX(ratio));
   }

   public void setYFromRatio(float ratio) {
      this.setY(this.toLocalY(ratio));
   }

   public void setRatioXY(float x, float y) {
      this.setXFromRatio(x);
      this.setYFromRatio(y);
   }

   /**
    * Goes through toRatioX and then toLocalX: with width 800 and no offset, 200 becomes ratio 0.25
    * and then x = -200.
    */
   public void setXFromPixels(float value) {
      this.setXFromRatio(this.toRatioX(value));
   }

   public void setYFromPixels(float value) {
      this.setYFromRatio(this.toRatioY(value));
   }

   /**
    * With width 800 and no offset, 200 becomes 0.75 through toNormalizedX and then x = 200 through
    * toLocalX.
    */
   public void setXFromRight(float value) {
      this.setXFromRatio(this.toNormalizedX(value));
   }

   public void setYFromTop(float value) {
      this.setYFromRatio(this.toNormalizedY(value));
   }

   /**
    * X is taken as a raw position and only Y goes through the pixel conversion; the other combined
    * setters mix the raw, pixel and far-edge forms the way their names list them.
    */
   public void setXAndYFromPixels(float x, float y) {
      this.setXValue(x);
      this.setYFromPixels(y);
   }

   public void setXFromRightAndYFromPixels(float x, float y) {
      this.setXFromRight(x);
      this.setYFromPixels(y);
   }

   public void setXFromPixelsAndY(float x, float y) {
      this.setXFromPixels(x);
      this.setYValue(y);
   }

   public void setXFromRightAndY(float x, float y) {
      this.setXFromRight(x);
      this.setYValue(y);
   }

   public void setXFromPixelsAndYFromTop(float x, float y) {
      this.setXFromPixels(x);
      this.setYFromTop(y);
   }

   public void setXFromRightAndYFromTop(float x, float y) {
      this.setXFromRight(x);
      this.setYFromTop(y);
   }

   /**
    * Reuses the existing vector when there is one, so code holding a reference to it sees the new
    * size.
    */
   public void setSizeOverride(float width, float height) {
      Vector2 size = this.sizeOverride;
      if (size == null) {
         this.sizeOverride = new Vector2(width, height);
      } else {
         size.x = width;
         size.y = height;
      }

   }

   /**
    * Once the vector exists it is updated in place, like sizeOverride.
    */
   public void setOffsetOverride(float x, float y) {
      Vector2 offset = this.offsetOverride;
      if (offset == null) {
         if (x != 0.0F && y != 0.0F) {
            this.offsetOverride = new Vector2(x, y);
         }
      } else {
         offset.x = x;
         offset.y = y;
      }

   }

   public void setScaleXValue(float value) {
      this.setScaleX(value);
   }

   public void setScaleYValue(float value) {
      this.setScaleY(value);
   }

   public void setScaleVector(Vector2 scale) {
      this.setScaleXValue(scale.x);
      this.setScaleYValue(scale.y);
   }

   public void setScaleUniform(float value) {
      this.setScaleXValue(value);
      this.setScaleYValue(value);
   }

   /**
    * Also resets the red, green and blue tint to white.
    */
   public void setAlphaValue(float alpha) {
      this.setColor(1.0F, 1.0F, 1.0F, alpha);
   }

   // Holds the source and destination blend factors used while drawing
   public static class ScissorSize {
      public int src;
      public int dst;

      public ScissorSize(int src, int dst) {
         this.src = src;
         this.dst = dst;
      }
   }
}
