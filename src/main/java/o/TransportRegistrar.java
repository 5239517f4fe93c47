/*
 * Triggers an upload for a sender's delivery context, rebuilt with the given priority.
 */
package o;

public final class TransportRegistrar {
    public static void register(final MessageSender<?> sender, final DeliveryPriority event) {
        // Only an EncodingAdapter carries a delivery context; for any other sender a warning is
        // logged and no upload is started.
        if (sender instanceof EncodingAdapter) {
            final DeliveryContext transport = ((EncodingAdapter) sender).getTransformer();
            final DeliveryContext transform = transport.withPriority(event);
            DeliveryRuntime.getInstance().getUploader().upload(transform, 1);
            return;
        }
        LogUtils.warn("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", sender);
    }
}
