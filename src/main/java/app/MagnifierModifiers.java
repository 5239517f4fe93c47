/*
 * Builds magnifier modifier chains. createMagnifier appends a MagnifierElement on devices at API
 * 28 or higher and otherwise wraps the chain with a fallback element. read is a shortcut that
 * fills in default values, and write returns a shared saved-state handle.
 */
package app;

import android.os.Build;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import o.SavedStateHandle;

public final class MagnifierModifiers {
    /**
     * A single shared handle under the key "MagnifierPositionInRoot"; write returns this same
     * instance each time.
     */
    private static final SavedStateHandle<Function0<Position>> DEFAULT_HANDLE = new SavedStateHandle<>("MagnifierPositionInRoot", (byte) 0);

    public static ElementChain read(ElementChain chain, Function1 positionProvider, Function1 onSizeChanged, MagnifierFactory factory) {
        // Passes no secondary provider, a NaN factor, true for both flags, the default size and
        // both default dimensions.
        return createMagnifier(chain, positionProvider, null, onSizeChanged, Float.NaN, true, MagnifierSize.Companion.defaultValue(), Dimension.Companion.defaultValue(), Dimension.Companion.defaultValue(), true, factory);
    }

    public static final ElementChain createMagnifier(ElementChain chain, Function1<? super MeasureContext, Position> positionProvider, Function1<? super MeasureContext, Position> secondaryPositionProvider, Function1<? super MagnifierSize, Unit> onSizeChanged, float factor, boolean firstFlag, long size, float firstDimension, float secondDimension, boolean secondFlag, MagnifierFactory factory) {
        // The element receives positionProvider, onSizeChanged, size, both dimensions and the
        // factory; its remaining arguments are fixed values. A null factory is replaced with the
        // default factory first.
        if (isMagnifierSupported()) {
            if (factory == null) {
                factory = MagnifierFactory.Companion.defaultFactory();
            }
            chain = chain.append((ElementChain) new androidx.compose.foundation.MagnifierElement(positionProvider, null, onSizeChanged, Float.NaN, true, size, firstDimension, secondDimension, true, factory, (byte) 0));
        } else {
            // prepare runs before the wrap, which combines the chain with the default info and
            // ElementChain.FALLBACK.
            ChainWrappers.prepare();
            chain = ChainWrappers.wrap(chain, ChainWrappers.defaultInfo(), (ElementChain) ElementChain.FALLBACK);
        }
        return chain;
    }

    public static boolean isMagnifierSupported() {
        return isAtLeastApi28(Build.VERSION.SDK_INT);
    }

    public static final boolean isAtLeastApi28(int i) {
        // Example: 27 gives false and 28 gives true.
        return i >= 28;
    }

    public static final SavedStateHandle<Function0<Position>> write() {
        return DEFAULT_HANDLE;
    }
}
