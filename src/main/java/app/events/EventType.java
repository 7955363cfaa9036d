/*
 * RIGHT is the only constant, so every non-null EventType is RIGHT.
 */
package app.events;

/**
 * The channel an EventLog entry goes to, by the side of the screen it is shown on.
 */
public enum EventType {
	RIGHT
}
