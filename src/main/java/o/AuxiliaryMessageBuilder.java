package o;

public final class AuxiliaryMessageBuilder extends TransactionRange {

    AuxiliaryMessageBuilder(ConstructorMarker marker) {
        super(AuxiliaryMessage.INSTANCE);
    }
}
