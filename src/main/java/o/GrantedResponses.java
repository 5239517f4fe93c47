package o;

public final class GrantedResponses extends ProtoMessageBuilder {

    GrantedResponses(BuilderToken token) {
        super(GrantedResponsesMessage.DEFAULT_INSTANCE);
    }

    private GrantedResponses() {
        super(null);
        throw null;
    }
}
