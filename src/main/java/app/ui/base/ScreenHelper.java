/*
 * A GameBase subclass whose single static method, setupScreens, has an empty body.
 */
package app.ui.base;

import app.core.GameBase;

public class ScreenHelper extends GameBase {
   public static void setupScreens() {
   }
}
