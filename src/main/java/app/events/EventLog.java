/*
 * Event logging entry point whose log methods discard their input. log forwards to logSeparated
 * with "-" as the delimiter, and each instance keeps one channel list per EventType value.
 */
package app.events;

import util.collect.ObjectList;

import com.badlogic.gdx.graphics.Color;
import app.core.GameBase;

public class EventLog extends GameBase {

	public static void log(String category, String text, Color color, EventType type) {
		logSeparated(category, text, color, type, "-");
	}

	public static void logSeparated(String category, String text, Color color, EventType type, String delim) {
		// No-op.
	}

	public EventLog() {
		for (int i=0; i<EventType.values().length; i++) {
			channels.add(new ObjectList<>());
		}
	}

	public ObjectList<ObjectList<Object>> channels = new ObjectList<>();

}
