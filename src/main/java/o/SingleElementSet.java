/*
 * An immutable collection that holds exactly one non-null object. It answers size, contains,
 * hashCode, toString and iteration from that element alone.
 */
package o;

import java.util.Iterator;

final class SingleElementSet extends AbstractCollectionBase {
    final transient Object ActivityViewModelLazyKt;

    SingleElementSet(Object obj) {
        // getClass() throws NullPointerException on a null element, so the field is never null and
        // later methods can call it directly.
        obj.getClass();
        this.ActivityViewModelLazyKt = obj;
    }

    @Override
    final int RemoteActionCompatParcelizer(Object[] objArr, int i) {
        // Writes the element into slot 0 and returns 1, the number of elements written.
        objArr[0] = this.ActivityViewModelLazyKt;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.ActivityViewModelLazyKt.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.ActivityViewModelLazyKt.hashCode();
    }

    @Override
    public final getOption invoke() {
        return getOption.write(this.ActivityViewModelLazyKt);
    }

    @Override
    public final String toString() {
        String obj = this.ActivityViewModelLazyKt.toString();
        // The capacity is the element's text length plus two for the brackets, so an element
        // printing as "a" yields "[a]".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(obj).length() + 2);
        stringBuilder.append('[');
        stringBuilder.append(obj);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    @Override
    public final IteratorAdapter ActivityViewModelLazyKt() {
        return new SingleElementIterator(this.ActivityViewModelLazyKt);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a fresh SingleElementIterator over the same element.
        return new SingleElementIterator(this.ActivityViewModelLazyKt);
    }
}
