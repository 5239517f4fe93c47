/*
 * Builder for IntDispatcher messages, started from IntDispatcher's shared default instance.
 */
package o;

import app.MessageBuilder;

public final class CaptureSdkRange extends MessageBuilder {
    CaptureSdkRange(BuilderToken componentImpl) {
        super(IntDispatcher.INSTANCE);
    }

    private CaptureSdkRange() {
        super(null);
        throw null;
    }
}
