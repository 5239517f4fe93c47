package app;

/** The builder of {@link PropertiesMessage} under the name that the message's dispatch uses: starts from its default instance. */
public final class IxsafenAnalyticsEventListener extends LiteMessageBuilder {
    IxsafenAnalyticsEventListener(o.BuilderAccess access) {
        super(PropertiesMessage.INSTANCE);
    }
}
