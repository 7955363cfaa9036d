package app.task;

import app.util.callback.VoidAction;
import app.ui.component.TextureButton;
import util.collect.ObjectList;

public class GroupTask extends Task<GroupTask> {
	public ObjectList<TextureButton> tasks;

	public boolean repeat;

	public GroupTask(TextureButton... tasks) {
		this.tasks = new ObjectList<>(tasks);
	}

	@Override
	public void onStop() {
		for (TextureButton task : tasks) {
			task.hide();
			// With repeat set, visibility is switched as well as calling hide and show.
			if (repeat) {
				task.setVisible(false);
			}
		}
	}

	@Override
	public void onStart() {
		for (TextureButton task : tasks) {
			task.show();
			if (repeat) {
				task.setVisible(true);
			}
		}
	}

	/**
	 * No method clears repeat once it is set.
	 */
	public GroupTask setRepeating() {
		repeat = true;
		return this;
	}

	/**
	 * Binds the same action to every button in tasks at the time of the call.
	 */
	public GroupTask attachTo(VoidAction action) {
		for (TextureButton task : tasks) {
			task.withClickAction(action);
		}
		return this;
	}

	public GroupTask(ObjectList<TextureButton> tasks) {
		this.tasks = new ObjectList<>(tasks);
	}
}
