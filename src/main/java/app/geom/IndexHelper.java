/*
 * Steps an index forward by one within 0 to length-1, wrapping back to 0; an index out of that
 * range is logged and also restarts at 0.
 */
package app.geom;

import app.core.Debug;

public class IndexHelper {

    public static int nextIndex(int index, int length){
        int newIndex;
        if(index > length){
            Debug.log("NextIndex: index > count");
            newIndex = 0;
        } else if(index == length){
            Debug.log("NextIndex: index == count");
            newIndex = 0;
        } else if(index < 0){
            Debug.log("NextIndex: index < 0");
            newIndex = 0;
        } else {
            newIndex = index + 1;
            // For example, index 4 with length 5 becomes 5, which wraps to 0.
            if(newIndex == length) {
                newIndex = 0;
            }
        }
        return newIndex;

    }

}
