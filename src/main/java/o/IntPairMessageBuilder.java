/*
 * Builder that starts from IntPairMessage's shared instance; the marker argument is ignored.
 */
package o;

public final class IntPairMessageBuilder extends TransactionRange {

    IntPairMessageBuilder(ConstructorMarker marker) {
        super(IntPairMessage.INSTANCE);
    }
}
