/*
 * An overlay screen whose awake hook is overridden with an empty body.
 */
package app.ui.base;

import app.screens.OverlayScreen;

public class PlainScreen extends OverlayScreen<PlainScreen> {
   @Override
   public void awake() {
   }
}
