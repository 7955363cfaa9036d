package app.core;

/**
 * Stateless VoidAction that declares no members of its own.
 */
final public class NullListener implements app.util.callback.VoidAction {

    public NullListener() {
    }
}
