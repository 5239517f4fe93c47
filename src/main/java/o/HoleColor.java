/*
 * Event logger that sends each LogEvent through one of two lazily wrapped transports, both made
 * from a single factory for TransportDestination.INSTANCE. The json transport is created only when
 * the destination supports json encoding; the default one is always created. log picks a transport
 * by the options' format. resolveColor encodes the event as a plain or priority TransportEvent.
 */
package o;

import android.content.Context;

public final class HoleColor implements EventLogger {
    private final LoggingOptions centerText;
    private ValueProvider jsonProvider;
    private final ValueProvider defaultProvider;

    public HoleColor(Context context, LoggingOptions options) {
        this.centerText = options;
        TransportDestination destination = TransportDestination.INSTANCE;
        // Initialization runs before getInstance, and both providers below share the one factory.
        TransportService.initialize(context);
        EventTransportFactory factory = TransportService.getInstance().newFactory(destination);
        if (destination.getSupportedEncodings().contains(EncodingFormat.of("json"))) {
            // When json isn't supported this stays null, and log checks for that.
            this.jsonProvider = new LazyProvider<>(new JsonTransportSupplier(factory));
        }
        this.defaultProvider = new LazyProvider<>(new DefaultTransportSupplier(factory));
    }

    /**
     * Encodes the event with the options' format. A priority of 1 gives ofPriority; a priority of
     * 0 gives a plain event.
     */
    static TransportEvent resolveColor(LoggingOptions options, LogEvent event) {
        int format = options.getFormat();
        if (event.getPriority() != 0) {
            return TransportEvent.ofPriority(event.toBytes(format, false));
        }
        return TransportEvent.of(event.toBytes(format, false));
    }

    @Override
    public final void log(LogEvent event) {
        // Format 0 is only sent when the json transport is available
        if (this.centerText.getFormat() == 0) {
            ValueProvider provider = this.jsonProvider;
            // With no json transport, a format-0 event is dropped without an error.
            if (provider != null) {
                ((EventTransport) provider.get()).send(resolveColor(this.centerText, event));
            }
        } else {
            ((EventTransport) this.defaultProvider.get()).send(resolveColor(this.centerText, event));
        }
    }
}
