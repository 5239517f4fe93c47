/*
 * Protobuf-lite message carrying a name, an enabled flag and a repeated GroupItem payload. Its
 * shared default instance is created and registered when the class loads, and dynamicMethod serves
 * the runtime's requests for it.
 */
package core;

import app.LiteMessage;

import com.google.protobuf.Internal;

public final class NamedGroup extends LiteMessage {
    static final NamedGroup DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private String name_ = "";
    private Internal.ProtobufList payload_ = emptyProtobufList();

    @Override
    protected final Object dynamicMethod(int i, Object argument, Object secondArgument) {
        // The selector is shifted down by one, so 1 gives the initialized byte 1, 3 message info,
        // 4 a new message, 5 a builder, 6 the default instance, others null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", GroupItem.class, ""});
            case 3:
                return new NamedGroup();
            case 4:
                return new NamedGroupBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        NamedGroup instance = new NamedGroup();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(NamedGroup.class, instance);
    }

    private NamedGroup() {
    }

    public final String getName() {
        return this.name_;
    }
}
