package o;

public final class ResponseMessageBuilder extends TransactionRange {

    ResponseMessageBuilder(ConstructorMarker marker) {
        super(ResponseMessage.INSTANCE);
    }
}
