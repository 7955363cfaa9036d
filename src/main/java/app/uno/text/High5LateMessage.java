/*
 * Returns a short late high-five message per supported language, split over two lines.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class High5LateMessage extends LocalizedText {

	public High5LateMessage(LocalizedStrings strings) {
	}
	@Override
	public String english() {
		// The \n breaks the message after the first word group, and every translation keeps that
		// two-line shape.
		return "High-5\nlate!";
	}

	@Override
	public String spanish() {
		return "High 5\ntarde!";
	}

	@Override
	public String filipino() {
		return "High-5\nhuli na!";
	}

    @Override
    public String french() {
        return "High-5\nen retard!";
    }

	@Override
	public String indonesian() {
		return "High-5\nterlambat!";
	}

	@Override
	public String japanese() {
		// Japanese, Russian and Thai reuse english(), including its line break.
		return english();
	}

	@Override
	public String portuguese() {
		return "High-5\natrasado!";
	}

	@Override
	public String russian() {
		return english();
	}

	@Override
	public String thai() {
		return english();
	}

	@Override
	public String vietnamese() {
		return "High-5\nmuộn!";
	}
}
