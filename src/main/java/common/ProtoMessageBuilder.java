/*
 * Builder over ProtoMessage.INSTANCE whose only constructor is private, blocking outside
 * instantiation.
 */
package common;

public final class ProtoMessageBuilder extends BaseMessageBuilder {
    private ProtoMessageBuilder() {
        super(ProtoMessage.INSTANCE);
    }

}
