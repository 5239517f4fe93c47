package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds a composable lambda taking a P value, the Composer and an Integer.
 */
public final class ComposableContentSlot<P> {

    private Function3<P, Composer, Integer, Unit> content;

    public final Function3<P, Composer, Integer, Unit> getContent() {
        return content;
    }
}
