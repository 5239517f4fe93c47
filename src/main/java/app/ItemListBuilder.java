package app;

/** The builder of {@link ItemListMessage}: starts from its default instance. */
public final class ItemListBuilder extends LiteMessageBuilder {
    ItemListBuilder(o.BuilderAccess access) {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }
}
