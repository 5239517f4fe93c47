/*
 * TransactionRange subclass built on StepConfigMessage.DEFAULT_INSTANCE; the byte constructor
 * ignores its argument.
 */
package o;

public final class TypeAnnotations extends TransactionRange {
    TypeAnnotations(byte e) {
        this();
    }

    private TypeAnnotations() {
        super(StepConfigMessage.DEFAULT_INSTANCE);
    }
}
