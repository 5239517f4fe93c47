/*
 * A CancellationException that carries an integer code and a Float/NodeValue pair, both fixed at
 * construction and read back through getters; it sets no message.
 */
package o;

import java.util.concurrent.CancellationException;

final class StructuralChangeException extends CancellationException
{
    private final int code;
    private final ValuePair<Float, NodeValue> value;
    
    public StructuralChangeException(final int code, final ValuePair<Float, NodeValue> value) {
        this.code = code;
        this.value = value;
    }
    
    public final ValuePair<Float, NodeValue> getValue() {
        return this.value;
    }
    
    public final int getCode() {
        return this.code;
    }
}
