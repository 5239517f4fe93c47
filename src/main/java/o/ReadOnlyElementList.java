/*
 * Exposes a list of Element objects through java.util.List but throws
 * UnsupportedOperationException from every List mutator. Changes go only through addElement and
 * removeElement, which write to the backing list; the public constructor makes that a Compose
 * SnapshotStateList. Reads such as get, size, indexOf, lastIndexOf and contains route through
 * element-typed helpers (elementAt, count, indexOfElement, containsElement) that forward to the
 * backing list.
 */
package o;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class ReadOnlyElementList implements List, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Backing store for every read and for addElement and removeElement; iterators, list iterators
     * and subList are taken straight from it, not copied.
     */
    private final List<Element> elements;

    public interface Element {
        int getIndex();

        Object getValue();
    }

    /**
     * The only way to add; each List add method throws instead.
     */
    public final void addElement(Element element) {
        this.elements.add(element);
    }

    /**
     * The only way to remove; the List remove methods throw instead.
     */
    public final void removeElement(Element element) {
        this.elements.remove(element);
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        return kotlin.jvm.internal.CollectionToArray.toArray((Collection) this, objArr);
    }

    @Override
    public Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray((Collection) this);
    }

    @Override
    public Object get(int i) {
        return elementAt(i);
    }

    /**
     * Arguments that are not Element, including null, give -1 without reaching the backing list.
     */
    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Element) {
            return indexOfElement((Element) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Element) {
            return lastIndexOfElement((Element) obj);
        }
        return -1;
    }

    @Override
    public final int size() {
        return count();
    }

    /**
     * Each instance built here gets its own new SnapshotStateList.
     */
    public ReadOnlyElementList() {
        this(new SnapshotStateList());
    }

    private ReadOnlyElementList(List<Element> list) {
        this.elements = list;
    }

    @Override
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsElement(Element element) {
        return this.elements.contains(element);
    }

    /**
     * Arguments that are not Element, including null, give false.
     */
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Element)) {
            return false;
        }
        return containsElement((Element) obj);
    }

    /**
     * Unlike contains, hands the collection to the backing list without checking element types.
     */
    @Override
    public boolean containsAll(Collection collection) {
        return this.elements.containsAll(collection);
    }

    public Element elementAt(int i) {
        return this.elements.get(i);
    }

    public int count() {
        return this.elements.size();
    }

    public int indexOfElement(Element element) {
        return this.elements.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return this.elements.isEmpty();
    }

    @Override
    public Iterator<Element> iterator() {
        return this.elements.iterator();
    }

    public int lastIndexOfElement(Element element) {
        return this.elements.lastIndexOf(element);
    }

    @Override
    public ListIterator<Element> listIterator() {
        return this.elements.listIterator();
    }

    @Override
    public ListIterator<Element> listIterator(int i) {
        return this.elements.listIterator(i);
    }

    @Override
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns the backing list's own subList view over indices i inclusive to i2 exclusive.
     */
    @Override
    public List<Element> subList(int i, int i2) {
        return this.elements.subList(i, i2);
    }
}
