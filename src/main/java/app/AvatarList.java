/*
 * Builds avatar labels: the constructor adds one "avatar (i)" string to avatars for each value
 * Debug.range(100) yields.
 */
package app;

import app.core.Debug;
import util.collect.ObjectList;

public class AvatarList extends ObjectList {

    public AvatarList() {
        for (Integer i : Debug.range(100)) {
            avatars.add(avatarName(i));
        }
    }

    public ObjectList<String> avatars = new ObjectList<String>();

    public String avatarName(int i) {
        return "avatar (" + i + ")";
    }
}
