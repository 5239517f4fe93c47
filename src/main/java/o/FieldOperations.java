/*
 * Package-private contract with two operations on a target object at a long position, one of which
 * also takes a source.
 */
package o;

interface FieldOperations {
    void accept(Object target, long position);

    <L> void merge(Object target, Object source, long position);
}
