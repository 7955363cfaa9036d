/*
 * Runs an action that may call System.exit. A temporary SecurityManager records the exit status
 * and throws, so the process survives, then the previous manager is put back.
 */
package host;

import java.security.Permission;

/**
 * Runs code that ends the process with System.exit, stopping the exit instead. Outside the
 * packages Robolectric instruments (robolectric.properties), so that its permission checks do not
 * go through Robolectric themselves.
 */
public final class ExitTrap {
    private ExitTrap() {
    }

    /** The status the action exited with, or null when it did not exit. */
    public static Integer run(Runnable action) {
        // A one-element array, because the anonymous manager cannot assign a local variable.
        final Integer[] status = {null};
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing stops the exit and unwinds the action up to the catch below.
                throw new SecurityException("exit " + code);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            action.run();
        } catch (SecurityException exit) {
            // A SecurityException that did not come from an exit is passed on unchanged.
            if (status[0] == null) throw exit;
        } finally {
            // The previous manager is restored whether the action returned, exited or threw.
            System.setSecurityManager(before);
        }
        return status[0];
    }
}
