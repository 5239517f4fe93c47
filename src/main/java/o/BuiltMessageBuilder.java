/*
 * Builder seeded with BuiltMessage's default instance, created only through the package-private
 * marker constructor.
 */
package o;

import app.LiteMessageBuilder;

public final class BuiltMessageBuilder extends LiteMessageBuilder {
    private BuiltMessageBuilder() {
        super(BuiltMessage.DEFAULT_INSTANCE);
    }

    BuiltMessageBuilder(BuilderMarker marker) {
        this();
    }
}
