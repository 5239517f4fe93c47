/*
 * Generic two-method contract: read accepts an R value, write accepts an E value.
 */
package o;

public interface OperationStateFAILURE<R, E> {
    void read(R r);

    void write(E e);
}
