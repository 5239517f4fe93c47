/*
 * Offers seven static methods, and every one passes the resource id, the composer and the changed
 * bitmask unchanged to painterResource, so they can be swapped for one another and differ only in
 * name.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource (a drawable by resource id) under the names the compiled screens use. */
public final class Painters {
    /**
     * Private and empty, so the class holds only static helpers and cannot be instantiated from
     * outside.
     */
    private Painters() {
    }

    /**
     * Like painterResource itself, each of these must run inside a composition with the composer
     * it supplies; changed is the change bitmask that composable calls pass down.
     */
    public static Painter fromResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter resource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter load(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painterFor(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static Painter painterOf(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
