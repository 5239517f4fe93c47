package o;

import kotlin.jvm.functions.Function2;

/**
 * Base of the operations over a binary function (IntOperation): it keeps the root operation it is given. The byte
 * argument only selects this constructor.
 */
public abstract class OperationBase {
    final Function2 rootOperation;

    OperationBase(Function2 rootOperation, byte marker) {
        this.rootOperation = rootOperation;
    }
}
