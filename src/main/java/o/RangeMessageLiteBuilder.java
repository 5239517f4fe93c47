/*
 * Lite builder seeded with RangeMessage.INSTANCE; the private constructor throws a
 * NullPointerException and never completes.
 */
package o;

import app.LiteMessageBuilder;

public final class RangeMessageLiteBuilder extends LiteMessageBuilder {
    private RangeMessageLiteBuilder() {
        super(null);
        throw null;
    }

    RangeMessageLiteBuilder(BuilderMarker marker) {
        super(RangeMessage.INSTANCE);
    }
}
