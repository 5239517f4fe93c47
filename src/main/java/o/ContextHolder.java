/*
 * Extends MessageBuilder, starting from ContextMessage.defaultInstance; the private no-argument
 * constructor always throws.
 */
package o;

import app.MessageBuilder;

public final class ContextHolder extends MessageBuilder {
    ContextHolder(ConstructorMarker permissionRequests) {
        super(ContextMessage.defaultInstance);
    }

    // Not meant to be called.
    private ContextHolder() {
        super(null);
        throw null;
    }
}
