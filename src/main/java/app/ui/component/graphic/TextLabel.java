package app.ui.component.graphic;

import app.action.StringTypeAction;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.countdown.easing.Easing;
import app.screen.TextActor;
import app.texture.TextureAction;
import app.texture.action.RegionAction;
import app.texture.action.StringAction;
import app.localization.base.LocalizedText;
import app.texture.source.RegionSource;
import app.util.Vector2;
import util.collect.ObjectList;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;

public class TextLabel extends GraphicComponent<Label, TextLabel> {
	public ObjectList<TextureAction> bindings;
	public Vector2 offset = Vector2.ZERO;
	public boolean pinned;
	public String text;

	public TextLabel(TextActor stage, String text, com.badlogic.gdx.graphics.g2d.BitmapFont font) {
		super(stage);
		// The label stays in the stage's texts from construction until onDispose removes it.
		this.stage.addText(this);
		graphic = new Label(text, new Label.LabelStyle(font, ActorStyles.textColor));
		this.text = text;
		setAlignment(Align.center);
		layoutGraphic();
	}

	public TextLabel(TextActor stage, String text, RegionSource font) {
		// Builds from the font's current value first, then binds the source so later changes are
		// followed.
		this(stage, text, font.get());
		bindFont(font);
	}

	public TextLabel(TextActor stage, LocalizedText text, RegionSource font) {
		// Text and font are each read once here, then both sources are bound for later updates.
		this(stage, text.getText(), font.get());
		bindText(text);
		bindFont(font);
	}

	@Override
	public boolean isTextGraphic() {
		return false;
	}

	public final int getLineWidth() {
		return graphic.getLabelAlign();
	}

	@Override
	public void onDispose() {
		stage.getNode().texts.remove(this);
		if (bindings != null) {
			for (TextureAction action : bindings) {
				// A failed unregister is only logged; the loop still continues over the remaining
				// bindings.
				if (!GameBase.currentLanguage.unregister(action)) {
					Debug.log("try remove false");
				}
			}
		}
	}

	/**
	 * Adds an action bound to the given font source and registers it.
	 */
	public TextLabel bindFont(RegionSource fontSource) {
		if (bindings == null) {
			bindings = new ObjectList<>();
		}
		TextureAction<TextLabel, com.badlogic.gdx.graphics.g2d.BitmapFont> action = new RegionAction(this, fontSource);
		// Applied once before registering so the label shows the source's current value
		// immediately.
		action.invoke();
		bindings.add(action);

		GameBase.currentLanguage.register(action);

		return this;
	}

	/**
	 * Adds an action bound to the given text source and registers it.
	 */
	public TextLabel bindText(LocalizedText textSource) {
		if (bindings == null) {
			bindings = new ObjectList<>();
		}
		TextureAction<TextLabel, String> action = new StringAction(this, textSource);
		action.invoke();
		bindings.add(action);

		GameBase.currentLanguage.register(action);
		return this;
	}

	public final void applyOffset() {
		graphic.setPosition(offset.x, offset.y, getLineWidth());
	}

	public TextLabel updateOffset() {

		// Skipped when pinned so the width set in setPinned is not overwritten.
		if (!pinned) {
			graphic.setWidth(graphic.getPrefWidth());
		}
		graphic.setHeight(graphic.getPrefHeight());
		applyOffset();
		return this;
	}

	public TextLabel setFont(com.badlogic.gdx.graphics.g2d.BitmapFont font) {
		this.graphic.setStyle(new Label.LabelStyle(font, ActorStyles.textColor));
		return this;
	}

	public String getText() {
		return text;
	}

	public TextLabel clearText() {
		// Goes through setText, so the offset is recomputed for the empty text as well.
		setText("");
		return this;
	}

	public TextLabel setTextFrom(LocalizedText source) {
		setText(source.getText());
		return this;
	}

	public TextLabel setText(Object text) {
		// Null becomes the string "null"; the field and the graphic always receive the same
		// string.
		text = text != null ? text : "null";
		this.text = text.toString();
		this.graphic.setText(text.toString());
		updateOffset();
		return this;
	}

	/**
	 * Text will have the specified alignment.
	 */
	public TextLabel setAlignment(int alignment) {
		this.graphic.setAlignment(alignment);
		return this;
	}

	public TextLabel setOffset(float oX, float oY) {
		// A new vector is assigned rather than mutating offset, because the default is the shared
		// Vector2.ZERO.
		this.offset = new Vector2(oX, oY);
		applyOffset();
		return this;
	}

	public TextLabel setFontScale(float scale) {
		graphic.setFontScale(scale);
		applyOffset();

		return this;
	}

	/**
	 * Keeps the given width instead of resizing it to the text in updateOffset.
	 */
	public TextLabel setPinned(float width) {
		pinned = true;
		graphic.setWrap(true);
		graphic.setWidth(width);
		applyOffset();
		return this;
	}

	public ColorAction createTypingAction(String text, float duration) {

		ColorAction action = new ColorAction();
		StringTypeAction typeAction = new StringTypeAction();
		typeAction.init(stage, this, text);
		action.init(stage, typeAction, duration, false);

		return action.setTimeMode(Easing._0_InOut);
	}

}
