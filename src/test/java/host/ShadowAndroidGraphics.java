/*
 * Makes AndroidGraphics report GL20 support under Robolectric, so its constructor never queries
 * EGL.
 */
package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test-only Robolectric shadow of libGDX's AndroidGraphics: skips the EGL probe in its constructor. */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    /**
     * Returning true sends the constructor straight down its GL20 path.
     */
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
