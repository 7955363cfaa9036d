/*
 * Receives the on and off edges that a Trigger detects.
 */
package app.trigger;

/**
 * Told when a Trigger's input goes on and off again.
 */
public interface TriggerListener {

	void onActivate();

	void onDeactivate();
}
