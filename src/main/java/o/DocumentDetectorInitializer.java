package o;

public final class DocumentDetectorInitializer extends LiteMessageBuilder {
    DocumentDetectorInitializer(BuilderAccessToken accessToken) {
        super(ProtoMessageDefault.DEFAULT_INSTANCE);
    }

    private DocumentDetectorInitializer() {
        super((LiteMessage) null);
        throw null;
    }
}
