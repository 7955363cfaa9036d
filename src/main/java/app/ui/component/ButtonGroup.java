/*
 * Object list of texture buttons whose visibility can be switched for every member in one chained
 * call.
 */
package app.ui.component;

import util.collect.ObjectList;

public class ButtonGroup extends ObjectList<TextureButton> {
    public ButtonGroup setAllVisible(boolean value) {
        forEach(textureButton -> textureButton.setVisible(value));
        return this;
    }
}
