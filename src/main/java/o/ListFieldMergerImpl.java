/*
 * Merges and freezes list-valued fields of objects, reaching each field through FieldAccessor at a
 * given offset. mergeList first makes sure the target field holds a list it can append to, copying
 * frozen or read-only lists into mutable ones. Then it appends the source list and writes the
 * result back. makeImmutable freezes a list in place when it supports that, and otherwise stores a
 * read-only view in the field.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListFieldMergerImpl
        extends ListFieldMerger {

    /**
     * The class of the JDK's unmodifiable view over an empty list; isAssignableFrom matches that
     * class and its subclasses.
     */
    private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ListFieldMergerImpl() {
        super(null);
    }

    @Override
    final void makeImmutable(Object message, long offset) {
        // The field must hold a List; a null field fails at the getClass call below.
        List<?> impl = (List<?>) FieldAccessor.getObject(message, offset);
        List<?> immutable;
        if (impl instanceof ReadableStringList) {
            // A DeferredStringList gives a wrapper while mutable and itself once frozen; either
            // result is written back below.
            immutable = ((ReadableStringList) impl).getUnmodifiableView();
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(impl.getClass())) {
                // Already immutable, done.

                return;
            } else if (impl instanceof IndexedList) {
                IndexedList immutableList = (IndexedList) impl;

                // Lists that can freeze themselves are frozen in place, and the field keeps the
                // same object. An IndexedList without MutabilityAware falls through and gets
                // wrapped.
                if (immutableList instanceof MutabilityAware) {
                    MutabilityAware mutabilityAware = (MutabilityAware) immutableList;
                    if (mutabilityAware.isMutable()) {
                        mutabilityAware.makeImmutable();
                    }
                    return;
                }
            }
            // Any other list is wrapped in an unmodifiable view
            immutable = Collections.unmodifiableList(impl);
        }
        FieldAccessor.putObject(message, offset, immutable);
    }

    @Override
    final void mergeList(Object msg1, Object msg2, long offset) {
        // The source list is only read; it is never copied or changed here.
        List other = (List) FieldAccessor.getObject(msg2, offset);

        int size = other.size();

        List list = (List) FieldAccessor.getObject(msg1, offset);
        // An empty target is replaced by a fresh mutable list of the same kind, sized for the
        // incoming elements.
        if (list.isEmpty()) {
            // add empty list instance
            if (list instanceof ReadableStringList) {
                list = new DeferredStringList(size);
            } else if (list instanceof IndexedList && list instanceof MutabilityAware) {
                MutabilityAware mutableList = ((MutabilityAware) list).mutableCopyWithCapacity(size);
                list = (List) mutableList;
            } else {
                list = new ArrayList<>(size);
            }
            FieldAccessor.putObject(msg1, offset, list);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Copy an unmodifiable list into a mutable one
            ArrayList<Object> newList = new ArrayList<>(size + list.size());
            newList.addAll(list);
            FieldAccessor.putObject(msg1, offset, newList);
            list = newList;
        } else if (list instanceof UnmodifiableStringList) {
            DeferredStringList newList = new DeferredStringList(size + list.size());
            newList.addAll(newList.size(), (UnmodifiableStringList) list);
            FieldAccessor.putObject(msg1, offset, newList);
            list = newList;
        } else if (list instanceof IndexedList && list instanceof MutabilityAware) {
            MutabilityAware mutableList = (MutabilityAware) list;
            // A frozen self-aware list is replaced by a mutable copy; a mutable one is appended to
            // directly.
            if (!mutableList.isMutable()) {
                mutableList = mutableList.mutableCopyWithCapacity(list.size() + size);
                list = (List) mutableList;
                FieldAccessor.putObject(msg1, offset, list);
            }
        }

        int listSize = list.size();
        int otherSize = other.size();

        // Appends only when both lists have elements; a non-empty target with an empty source
        // stays as it was.
        if (listSize > 0 && otherSize > 0) {
            list.addAll(other);
        }

        // When the target was empty, the source list object itself is stored, so both objects then
        // hold the same list, for example target 0 and source 4 elements.
        FieldAccessor.putObject(msg1, offset, listSize > 0 ? list : other);
    }

    /**
     * Like the private constructor, it passes null to the superclass.
     */
    ListFieldMergerImpl(ConstructorMarker marker) {
        super(null);
    }
}
