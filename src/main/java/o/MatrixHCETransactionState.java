/*
 * Abstract base with three hooks, taking an object, an input with status and version, or an output
 * with a map entry; each subclass supplies all three.
 */
package o;

import java.io.IOException;
import java.util.Map;

abstract class MatrixHCETransactionState {
    MatrixHCETransactionState() {
    }

    abstract void write(Object obj);

    abstract void writeTo(FieldInput input, Object obj, MatrixHCETransactionDetailsTransactionStatus matrixHCETransactionDetailsTransactionStatus, getAPIVersion apiVersion) throws IOException;

    abstract void read(FieldOutput output, Map.Entry entry) throws IOException;
}
