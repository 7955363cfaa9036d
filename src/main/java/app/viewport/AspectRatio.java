/*
 * Screen shape stored as a width and height pair, with ratio() worked out from them on each call.
 */
package app.viewport;

/**
 * Screen shapes the layout is made for. ratio() is height over width, the same measure as
 * GameBase.screenRatio, so 1280x720 gives 0.5625.
 */
public enum AspectRatio {
    _ratio__1_777___screen__1280x720___normal(1280, 720);

    public final int width;
    public final int height;

    AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float ratio() {
        // Both sides are cast first, since int division would give 720 / 1280 = 0.
        return (float) height / (float) width;
    }
}
