/*
 * An overlay screen whose awake and onFirstFrame hooks both have empty bodies.
 */
package app.ui.base;

import app.screens.OverlayScreen;

public class ButtonScreen extends OverlayScreen<ButtonScreen> {
   @Override
   public void awake() {
   }

   @Override
   public void onFirstFrame() {
   }
}
