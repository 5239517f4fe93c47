/*
 * Builder whose usable constructor starts from AuxiliaryMessage's shared instance.
 */
package o;

public final class AuxiliaryMessageBuilder extends TransactionRange {

    AuxiliaryMessageBuilder(ConstructorMarker marker) {
        super(AuxiliaryMessage.INSTANCE);
    }

    private AuxiliaryMessageBuilder() {
        super(null);
        // Not meant to be called.
        throw null;
    }
}
