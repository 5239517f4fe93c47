/*
 * Singleton that hands out one shared, default-constructed Float SpringSpec, so every caller gets
 * the same spec object.
 */
package o;

import androidx.compose.animation.core.SpringSpec;

public final class setDebugMode {
    public static final setDebugMode INSTANCE = new setDebugMode();
    private static final SpringSpec<Float> defaultValue = new SpringSpec<>();

    private setDebugMode() {
    }

    public final SpringSpec<Float> ActivityViewModelLazyKt() {
        return defaultValue;
    }
}
