package common;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The plain layout elements that the compiled composable lambdas of this package emit. */
public final class LayoutElements {
    private LayoutElements() {
    }

    /** Emits an empty element that only takes the space its modifier gives it (a spacer). */
    public static void draw(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
