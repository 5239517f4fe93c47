package app;

/** The builder of {@link PropertiesEntry}: starts from its default instance. */
public final class PropertiesEntryBuilder extends LiteMessageBuilder {
    PropertiesEntryBuilder(o.BuilderAccess access) {
        super(PropertiesEntry.INSTANCE);
    }
}
