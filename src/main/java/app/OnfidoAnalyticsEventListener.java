package app;

/** The builder of {@link PropertiesMessage} under the name that the message's dispatch uses: starts from its default instance. */
public final class OnfidoAnalyticsEventListener extends LiteMessageBuilder {
    OnfidoAnalyticsEventListener(o.BuilderAccess access) {
        super(PropertiesMessage.INSTANCE);
    }
}
