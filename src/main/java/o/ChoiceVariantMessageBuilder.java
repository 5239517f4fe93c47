/*
 * Builder for ChoiceVariantMessage, starting from its shared INSTANCE.
 */
package o;

public final class ChoiceVariantMessageBuilder extends TransactionRange {

    ChoiceVariantMessageBuilder(ConstructorMarker marker) {
        super(ChoiceVariantMessage.INSTANCE);
    }
}
