package app.core;

/**
 * Stateless VoidAction that does nothing when invoked.
 */
final public class NullListener implements app.util.callback.VoidAction {

    public NullListener() {
    }

    @Override
    public void invoke() {
    }
}
