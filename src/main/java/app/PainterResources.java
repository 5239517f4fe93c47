/*
 * Gives four static names for one call, each loading a painter for a drawable resource id through
 * Compose's painterResource with the caller's composer and changed flags; all four behave alike.
 */
package app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource (in its compiled form) under the names the screens of this package use. */
public final class PainterResources {
    /**
     * The class is never instantiated; only its static methods are used.
     */
    private PainterResources() {
    }

    /**
     * The composer and changed flags must be the calling composable's own, as the compiled
     * painterResource expects.
     */
    public static Painter load(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painterFor(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter loadPainter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
