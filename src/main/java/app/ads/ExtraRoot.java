/*
 * Root node named ExtraRoot with an empty onReady hook; AdManager uses it as its delegate.
 */
package app.ads;

import app.scene.node.RootNode;

public class ExtraRoot extends RootNode {
    public ExtraRoot() {
        super("ExtraRoot");
    }

    @Override
    public void onReady() {
    }
}
