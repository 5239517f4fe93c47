/*
 * Each of the three static methods passes its resource id, composer and changed flags unchanged to
 * Compose's painterResource and returns that painter, so the three names behave alike.
 */
package app;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource (in its compiled form) under the names some composables of this package use. */
public final class ResourcePainters {
    /**
     * The private constructor keeps the class to its static calls, so no instance is ever made.
     */
    private ResourcePainters() {
    }

    /**
     * The composer and changed arguments come from the calling composable and are passed on as
     * they are.
     */
    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter load(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter fromResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
