/*
 * Turns a text actor's graphic into a clickable button. The constructor registers the button on
 * its actor, then initActions adds the actor's graphic as the first child carrying clickListener
 * and makes it the animation target. Chained with* methods attach a tooltip, one label, a sound
 * and replacement actions, while makeGrayed and clearGraphic swap or drop that target. show and
 * hide, also reached through resume and suspend, set the shown flag, toggle the children's
 * touchability and run the matching action, while the listener's enter, exit and clicked callbacks
 * feed onPressed, onReleased and onClicked.
 */
package app.ui.component;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.geom.ValueProvider;
import app.screen.TextActor;
import app.screens.UiComponent;
import app.localization.base.LocalizedText;
import app.texture.source.RegionSource;
import app.ui.component.graphic.GraphicComponent;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.VoidAction;
import app.util.callback.primitive.ComponentAction;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import util.collect.ObjectList;

/**
 * Button made of a stack of graphic components that share one click listener. Hover state drives
 * the press and release animations, and a release while hovered and shown fires the click.
 */
public class TextureButton extends Component<TextureButton> implements ValueProvider {

    /**
     * Shared by every child added through addGraphic. Enter passes the listener's own pressed
     * state as hasContent, so hovered only turns on when the listener already reports a press;
     * exit always goes to onReleased.
     */
    public ClickListener clickListener = new ClickListener() {

        @Override
        public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
            onPressed(pointer, isPressed());
        }

        @Override
        public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
            onReleased();
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            onClicked();
        }
    };

    /**
     * Set by onPressed and cleared by onReleased. onClicked acts only while it is true, and
     * onPressed returns early while it is true, so the press animation is not repeated.
     */
    public boolean hovered;
    /**
     * Written only by show and hide; a click is ignored while it is false.
     */
    public boolean shown;
    public String buttonName;

    /**
     * Gray overlay image created by makeGrayed; null until then.
     */
    public GraphicComponent grayGraphic;
    /**
     * Target of the press, release, show and hide actions. Each of them is skipped while this is
     * null, as after clearGraphic.
     */
    public GraphicComponent graphic;

    /**
     * clickAction runs through onClicked or fireClick; each listener below runs, when non-null,
     * after the matching step in onPressed, onReleased, onClicked, show or hide.
     */
    public VoidAction clickAction;
    public VoidAction pressListener;
    public VoidAction releaseListener;
    public VoidAction completeListener;
    public VoidAction showEndListener;
    public VoidAction hideEndListener;

    /**
     * Applied to graphic. initActions sets all four, and makeGrayed replaces the press and release
     * pair.
     */
    public ComponentAction pressAnimation;
    public ComponentAction releaseAnimation;
    public ComponentAction showAction;
    public ComponentAction hideAction;

    public ImageComponent tooltip;
    public TextLabel label;
    /**
     * Played by onClicked when non-null; only withSoundEffect sets it.
     */
    public String soundName;

    /**
     * Graphics wired to clickListener; setAllTouchable also prunes dead entries from this list.
     */
    public ButtonChildren children = new ButtonChildren();

    public static class ButtonChildren extends ObjectList<GraphicComponent> {
        public void setAllTouchable(boolean value) {
            // After a removal the index is stepped back, so the element shifted into that slot is
            // still checked. With [a, dead b, c], removing b at index 1 sets the index to 0, the
            // loop raises it to 1, and c is visited.
            for (int index = 0; index < size(); index++) {
                GraphicComponent child = get(index);
                // a disposed graphic (its stage cleared, as CardWidget does to its first image)
                // goes the same way as an invisible one
                if (child.stage == null) {
                    removeAt(index--);
                    continue;
                }

                // A child whose isAlive is false is dropped rather than changed.
                if (child.isAlive()) {
                    child.setTouchable(value);
                } else {
                    removeAt(index--);
                }
            }
        }
    }

    /*construction*/

    public TextureButton(TextActor stage, VoidAction action, String description) {
        // super stores the stage before setButton and initActions use it; initActions runs last,
        // after clickAction and buttonName are set.
        super(stage);
        stage.setButton(this);

        this.clickAction = action;
        // A null description falls back to a fixed text, so buttonName is never null after
        // construction.
        if (description != null)
            buttonName = description;
        else
            buttonName = "buttonName null";
        initActions();
    }

    /**
     * Builds the image on textActor, gets the button from that image's stage under the name
     * prefixed by texture_, and hides it, so a created button starts untouchable until show or
     * resume.
     */
    public static TextureButton create(TextActor textActor, String name, VoidAction action, UiComponent uiComponent) {
        TextureButton ui =
                textActor.createImage(name)
                        .stage
                        .getButton(action, "texture_" + name)
                        .withSoundEffect(uiComponent);
        ui.hide();
        return ui;
    }

    public TextureButton withTooltip(String localizeName) {
        // Only the first call creates the tooltip image; later calls keep it, whatever name they
        // pass.
        if (tooltip == null) {
            tooltip = stage.newChildImage(localizeName);
            tooltip.parentButton = this;
        }
        return this;
    }

    public TextureButton withLabel(LocalizedText text) {
        return withLabel(text, GameBase.languageFont);
    }

    public TextureButton withLabel(LocalizedText text, RegionSource font) {
        // Both withLabel and withNamedLabel fill the same label slot, and the first one wins.
        if (label == null) {
            label = stage.createLabel(text, font);
            label.parentButton = this;
        }
        return this;
    }

    public TextureButton withNamedLabel(String name) {
        return withNamedLabel(name, GameBase.languageFont);
    }

    public TextureButton withNamedLabel(String name, RegionSource font) {
        if (label == null) {
            label = stage.newChildLabel(name, font);
            label.parentButton = this;
        }
        return this;
    }

    /**
     * addListener returns the graphic itself, so the list receives the same component that now
     * carries clickListener.
     */
    public void addGraphic(GraphicComponent graphic) {
        children.add(graphic.addListener(clickListener));
    }

    /*logic*/

    @Override
    public TextureButton resume() {
        // Because resume and suspend map onto show and hide, anything that resumes this component
        // also makes the button touchable again.
        return show();
    }

    @Override
    public TextureButton suspend() {
        return hide();
    }

    /**
     * Acts only if the pointer is still over the button, the button is shown, and the stage is
     * visible, touchable and enabled. The sound and completeListener still run when there is no
     * clickAction.
     */
    public final void onClicked() {
        // Both flags are checked at click time, so a click that arrives after hide, or after an
        // exit has cleared hovered, does nothing.
        if(hovered && this.shown) {
            if(stage.isAlive() && stage.isTouchableInHierarchy() && stage.isEnabledInHierarchy()) {
                if (clickAction != null) {
                    if (buttonName != null)
                        Debug.logClick(buttonName);
                    // markDirty runs before the action is invoked.
                    markDirty();
                    Debug.invokeReporting(clickAction, this);
                }
                if (soundName != null)
                    GameBase.playMusicByName(soundName);
                if (completeListener != null)
                    completeListener.invoke();
            }
        }
    }

    public final void onPressed(int pointer, boolean hasContent) {
        // pointer is the touch index; only the first pointer counts.
        if (pointer != 0)
            return;
        if (hovered)
            return;
        // With hasContent false nothing changes, so a later clicked callback finds hovered false
        // and is ignored.
        if (hasContent) {
            hovered = true;
            // hovered is set even when the stage is not alive; only the animation and
            // pressListener are skipped.
            if (stage.isAlive()) {
                if (pressAnimation != null && graphic != null)
                    pressAnimation.accept(this.graphic);
                if (pressListener != null)
                    pressListener.invoke();
            }
        }
    }


    /*interface*/

    public final void onReleased() {
        // Only a button that entered the hovered state runs the release animation, so an exit
        // without a prior press is ignored.
        if (hovered) {
            hovered = false;
            if (stage.isAlive()) {
                if (releaseAnimation != null && graphic != null)
                    releaseAnimation.accept(this.graphic);
                if (releaseListener != null)
                    releaseListener.invoke();
            }
        }
    }

    /**
     * Touchability changes only while the stage is alive, but hideAction and hideEndListener run
     * either way. hideEndListener is invoked right after hideAction.accept returns, in the same
     * call.
     */
    public TextureButton hide() {
        this.shown = false;
        if (stage.isAlive())
            children.setAllTouchable(this.shown);
        if (hideAction != null && graphic != null)
            hideAction.accept(this.graphic);
        if (hideEndListener != null)
            hideEndListener.invoke();
        return this;
    }

    /**
     * Mirror of hide with shown true; showEndListener likewise runs straight after
     * showAction.accept.
     */
    public TextureButton show() {
        this.shown = true;
        if (stage.isAlive())
            children.setAllTouchable(this.shown);
        if (showAction != null && graphic != null)
            showAction.accept(this.graphic);
        if (showEndListener != null)
            showEndListener.invoke();
        return this;
    }
    /**
     * Invokes clickAction directly, without the hovered, shown and stage checks, logging,
     * markDirty, sound or completeListener that onClicked applies.
     */
    public final void fireClick() {
        if (clickAction != null)
            clickAction.invoke();
    }

    /**
     * The actor's graphic becomes both the first child and the animation target. showAction and
     * releaseAnimation share ActorStyles.defaultAction, and hideAction is set to that same action
     * and applied once here.
     */
    public final void initActions() {
        /*base graphic, starts in the hidden state*/
        addGraphic(stage.getGraphic());
        this.graphic = stage.getGraphic();

        /*show and hide animations*/
        this.pressAnimation = ActorStyles.pressAction;
        this.showAction = this.releaseAnimation = ActorStyles.defaultAction;
        /*hide action*/
        (this.hideAction = ActorStyles.defaultAction).accept(this.graphic);
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Fades the first child, normally the base graphic from initActions, to alpha 0 and drops the
     * animation target, so later press, release, show and hide actions are skipped.
     */
    public TextureButton clearGraphic() {
        this.children.first()
                .setColorAlpha(0);
        this.graphic = null;
        return this;
    }

    /**
     * While the button is hidden the new action is applied at once; a null action applies
     * showAction to the graphic instead.
     */
    public TextureButton withHideAction(ComponentAction action) {
        this.hideAction = action;
        if (!this.shown) {
            if (hideAction == null) {
                this.showAction.accept(graphic);
            } else {
                hideAction.accept(this.graphic);
            }
        }
        return this;
    }

    public TextureButton withClickAction(VoidAction clickAction) {
        this.clickAction = clickAction;
        return this;
    }

    /**
     * The same as withClickAction, for a button whose action changes (the table's action button).
     */
    public TextureButton setAction(VoidAction clickAction) {
        return withClickAction(clickAction);
    }

    /**
     * Needs a non-null graphic. The overlay is a new child image named grayTargetGraphic, built
     * from the region of the current graphic's first image. Its custom alpha starts at 0, and it
     * becomes the animation target, with the gray press and release actions replacing the current
     * ones.
     */
    public TextureButton makeGrayed() {

        this.grayGraphic = stage.newChildImage("grayTargetGraphic",
                graphic.getFirstImage().regionImage);

        this.grayGraphic.setColor(ActorStyles.grayColor)
                .setCustomAlpha(0);
        this.graphic = this.grayGraphic;
        this.pressAnimation = ActorStyles.grayPressAction;
        this.releaseAnimation = ActorStyles.grayReleaseAction;
        return this;
    }

    /**
     * With a null screen nothing is registered and soundName stays unset, so onClicked plays no
     * sound.
     */
    public TextureButton withSoundEffect(UiComponent screen) {
        if (screen != null) {
            screen.addListener(this);
            this.soundName = "button_sound";
        }
        return this;
    }
}
