package o;

/**
 * Shared stateless callback whose onEvent does nothing. Reuse INSTANCE instead of allocating.
 */
final class NoOpCallback implements CallbackRegistry.Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public void onEvent() {
    }

    private NoOpCallback() {
    }
}
