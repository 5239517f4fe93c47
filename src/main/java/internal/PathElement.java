/*
 * Lottie content element that also exposes its shape as an Android Path.
 */
package internal;

import android.graphics.Path;
import com.airbnb.lottie.animation.content.Content;

interface PathElement extends Content {
    Path getPath();
}
