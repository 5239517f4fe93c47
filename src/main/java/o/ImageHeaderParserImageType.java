/*
 * Merges several CommonLibInitializer factories into one, which answers for a message type by
 * asking each factory in turn. isSupported reports whether any of them supports the type, and
 * messageInfoFor delegates to the first one that does. Only the first two array entries are
 * consulted, so the constructor needs at least two factories or a lookup throws
 * ArrayIndexOutOfBoundsException.
 */
package o;

final class ImageHeaderParserImageType implements CommonLibInitializer {
    private final CommonLibInitializer[] initializers;

    @Override
    public final DefaultImageHeaderParserReaderEndOfFileException messageInfoFor(Class messageType) {
        CommonLibInitializer[] initializers = this.initializers;
        // Order matters here: when both factories support the type, the earlier one wins.
        for (int i = 0; i < 2; i++) {
            CommonLibInitializer factory = initializers[i];
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        // This is reached only when neither factory supports the type; callers can check
        // isSupported first to avoid it.
        throw new UnsupportedOperationException(
                "No factory is available for message type: "
                        .concat(String.valueOf(messageType.getName())));
    }

    @Override
    public final boolean isSupported(Class messageType) {
        boolean supported = false;
        CommonLibInitializer[] initializers = this.initializers;
        for (int i = 0; i < 2; i++) {
            if (initializers[i].isSupported(messageType)) {
                supported = true;
                break;
            }
        }
        return supported;
    }

    ImageHeaderParserImageType(CommonLibInitializer... factories) {
        this.initializers = factories;
    }
}
