/*
 * Three static methods forward, argument for argument, to Compose's Image composable in its
 * compiled form, so a call to any of them draws the same image from the same inputs. The caller
 * supplies the Composer and the two trailing ints of the compiled signature, and each method hands
 * them on unchanged.
 */
package app;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Compose's Image composable (ImageKt.Image, in its compiled form) under the names the screens of this package use. */
public final class ImageComposables {
    /**
     * The private constructor means the class only groups these static forwarders and is never
     * instantiated.
     */
    private ImageComposables() {
    }

    /**
     * The changed and defaults ints are the compiled composable's bit masks for changed arguments
     * and defaulted parameters, so they must match the arguments actually passed.
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void drawImage(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static void write(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
