/*
 * Linked node that gives a type, its result entries and the next node.
 */
package o;

public interface ResultTypeChain {
    ResultTypeChain getNext();

    ResultEntry[] getResults();

    Class<?> getType();
}
