/*
 * Static lookup that returns the ratio of the single 1280x720 entry.
 */
package app.viewport;

/**
 * The screen shape used on desktop, where the window stands in for a phone screen.
 */
public final class ViewportSize {

    /**
     * Height over width of the desktop screen: the 1280x720 shape, 0.5625.
     */
    public static float getAspectRatio() {
        return AspectRatio._ratio__1_777___screen__1280x720___normal.ratio();
    }
}
