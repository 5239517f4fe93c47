/*
 * Builds from RangeMessage.INSTANCE; the private no-argument constructor always throws, so the
 * marker constructor is the only usable one.
 */
package o;

import app.MessageBuilder;

public final class RangeProperty extends MessageBuilder
{
    RangeProperty(final ConstructorMarker marker) {
        super(RangeMessage.INSTANCE);
    }

    private RangeProperty() {
        super(null);
        throw null;
    }
}
