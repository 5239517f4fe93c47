/*
 * Shared StateListener whose start, update and stop callbacks do nothing.
 */
package o;

final class NoOpListener implements StateListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    /**
     * Private, so INSTANCE stays the single instance.
     */
    private NoOpListener() {
    }

    @Override // o.StateListener
    public void onStart() {
    }

    @Override // o.StateListener
    public void onUpdate() {
    }

    @Override // o.StateListener
    public void onStop() {
    }
}
