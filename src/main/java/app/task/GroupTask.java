/*
 * A Task that shows its buttons on start and hides them on stop. After setRepeating, it also
 * switches their visibility, so hidden buttons are made invisible as well.
 */
package app.task;

import app.util.callback.VoidAction;
import app.ui.component.TextureButton;
import util.collect.ObjectList;

public class GroupTask extends Task<GroupTask> {
	public ObjectList<TextureButton> buttons;

	public boolean repeat;

	public GroupTask(TextureButton... buttons) {
		this.buttons = new ObjectList<>(buttons);
	}

	@Override
	public void onStop() {
		for (TextureButton button : buttons) {
			button.hide();
			// repeat is set only by setRepeating and never cleared.
			if (repeat) {
				button.setVisible(false);
			}
		}
	}

	@Override
	public void onStart() {
		for (TextureButton button : buttons) {
			button.show();
			if (repeat) {
				button.setVisible(true);
			}
		}
	}

	public GroupTask setRepeating() {
		repeat = true;
		return this;
	}

	/**
	 * Binds the same action to every button it holds at the time of the call.
	 */
	public GroupTask withClickAction(VoidAction action) {
		for (TextureButton button : buttons) {
			button.withClickAction(action);
		}
		return this;
	}

	public GroupTask(ObjectList<TextureButton> buttons) {
		this.buttons = new ObjectList<>(buttons);
	}
}
