/*
 * Both constructors pass StateKind.DEFAULT to LiteMessageBuilder and set nothing else.
 */
package app;

import o.BuilderMarker;

public final class VibrationPattern extends LiteMessageBuilder {

    private VibrationPattern() {
        super(StateKind.DEFAULT);
    }

    VibrationPattern(BuilderMarker actions) {
        super(StateKind.DEFAULT);
    }
}
