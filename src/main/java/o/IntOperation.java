/*
 * OperationBase subclass that passes an Integer-combining Function2 and the byte 0 to its
 * superclass.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class IntOperation extends OperationBase {
    public IntOperation(Function2<? super Integer, ? super Integer, Integer> rootOperation) {
        super(rootOperation, (byte) 0);
    }
}
