/*
 * Appends a z-index element with the given value to a Compose Modifier chain and returns the
 * combined modifier.
 */
package o;

public final class ZIndexModifiers {
    public static final androidx.compose.ui.Modifier withZIndex(androidx.compose.ui.Modifier modifier, float f) {
        return modifier.then(new androidx.compose.ui.ZIndexElement(f));
    }
}
