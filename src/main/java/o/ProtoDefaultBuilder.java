/*
 * Lite message builder seeded with ProtoMessageDefault.DEFAULT_INSTANCE.
 */
package o;

public final class ProtoDefaultBuilder extends LiteMessageBuilder {
    ProtoDefaultBuilder(BuilderAccessToken accessToken) {
        super(ProtoMessageDefault.DEFAULT_INSTANCE);
    }

    private ProtoDefaultBuilder() {
        super((LiteMessage) null);
        // throw null raises a NullPointerException, so this constructor never completes.
        throw null;
    }
}
