package o;

public final class setDebugMode {
    public static final setDebugMode INSTANCE = new setDebugMode();
    private static final pushEndCurrentGroup<Float> defaultValue = new pushEndCurrentGroup<>(0.0F, 0.0F, null, 7);

    private setDebugMode() {
    }

    public final pushEndCurrentGroup<Float> ActivityViewModelLazyKt() {
        return defaultValue;
    }
}
