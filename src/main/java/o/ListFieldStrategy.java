/*
 * Provides two ways of handling list-typed fields that are read and written at raw memory offsets
 * inside message objects through UnsafeAccess. Each strategy answers the same three requests: hand
 * back a list that may be appended to, freeze the list in place or by replacement, and merge
 * another message's list at the same offset into this one. The unmodifiable strategy handles
 * ordinary, text and resizable lists, while the managed strategy casts every field to
 * CollectionTypes.ResizableList. Both are stateless singletons reached through the two static
 * accessors.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class ListFieldStrategy {
    /**
     * Shared single instances; the private constructor confines subclassing to the nested classes
     * below.
     */
    private static final ListFieldStrategy UNMODIFIABLE_LIST_STRATEGY = new UnmodifiableListStrategy();
    private static final ListFieldStrategy MANAGED_LIST_STRATEGY = new ManagedListStrategy();

    private ListFieldStrategy() {}

    static ListFieldStrategy managedStrategy() {
        return MANAGED_LIST_STRATEGY;
    }

    static ListFieldStrategy unmodifiableStrategy() {
        return UNMODIFIABLE_LIST_STRATEGY;
    }

    abstract <L> List<L> mutableListAt(Object message, long offset);

    abstract void makeImmutableListAt(Object message, long offset);

    abstract <L> void mergeListsAt(Object message, Object otherMessage, long offset);

    static final class UnmodifiableListStrategy extends ListFieldStrategy {
        /**
         * Runtime class of the JDK unmodifiable-list wrapper, used with isAssignableFrom to spot
         * lists that are already wrapped.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS =
                Collections.unmodifiableList(Collections.emptyList()).getClass();

        private UnmodifiableListStrategy() {
            super();
        }

        @Override
        <L> List<L> mutableListAt(Object message, long offset) {
            return mutableListWithCapacity(message, offset, 10);
        }

        @Override
        void makeImmutableListAt(Object message, long offset) {
            List<?> list = (List<?>) UnsafeAccess.getObject(message, offset);
            List<?> immutable;
            // Text lists are checked first and swapped for their unmodifiable view; resizable
            // non-boxing lists are frozen in place and keep their identity; any other list is
            // wrapped and the wrapper stored back.
            if (list instanceof LazyTextList) {
                immutable = ((LazyTextList) list).unmodifiableView();
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            } else if (list instanceof NonBoxingCollection && list instanceof CollectionTypes.ResizableList) {
                CollectionTypes.ResizableList<?> builder = (CollectionTypes.ResizableList<?>) list;
                if (builder.isModifiable()) {
                    builder.makeImmutable();
                }
                return;
            } else {
                immutable = Collections.unmodifiableList(list);
            }
            UnsafeAccess.putObject(message, offset, immutable);
        }

        // Makes sure the list stored at the offset can be written to, replacing it with a larger copy if needed.
        private static <L> List<L> mutableListWithCapacity(Object message, long offset, int growFactor) {
            List<L> list = getList(message, offset);
            List resultList;
            // An empty field is always replaced by a fresh list sized growFactor, even if the old
            // one was writable; mutableListAt passes 10.
            if (list.isEmpty()) {
                if (list instanceof LazyTextList) {
                    resultList = new LazyTextArrayList(growFactor);
                } else if (list instanceof NonBoxingCollection
                        && list instanceof CollectionTypes.ResizableList) {
                    resultList = ((CollectionTypes.ResizableList<L>) list).mutableCopyWithCapacity(growFactor);
                } else {
                    resultList = new ArrayList(growFactor);
                }
                UnsafeAccess.putObject(message, offset, resultList);
            } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                // Copy with room to grow: a wrapped list of 3 elements with growFactor 10 becomes
                // an ArrayList of capacity 13.
                ArrayList<L> newList = new ArrayList(list.size() + growFactor);
                newList.addAll(list);
                UnsafeAccess.putObject(message, offset, newList);
                resultList = newList;
            } else if (list instanceof UnmodifiableLazyTextList) {
                LazyTextArrayList lazyList =
                        new LazyTextArrayList(list.size() + growFactor);
                lazyList.addAll((UnmodifiableLazyTextList) list);
                UnsafeAccess.putObject(message, offset, lazyList);
                resultList = lazyList;
            } else {
                if (list instanceof NonBoxingCollection
                        && list instanceof CollectionTypes.ResizableList) {
                    CollectionTypes.ResizableList<L> existingBuilder =
                            (CollectionTypes.ResizableList<L>) list;
                    // A frozen resizable list is copied with extra capacity; a writable one, like
                    // any other list reaching this branch, is returned unchanged.
                    if (!existingBuilder.isModifiable()) {
                        resultList = existingBuilder.mutableCopyWithCapacity(list.size() + growFactor);
                        UnsafeAccess.putObject(message, offset, resultList);
                        return resultList;
                    }
                }
                resultList = list;
            }
            return resultList;
        }

        @Override
        <E> void mergeListsAt(Object message, Object otherMessage, long offset) {
            List<E> other = getList(otherMessage, offset);
            // Reserves room for all of other's elements so the later addAll does not have to
            // reallocate.
            List<E> mine = mutableListWithCapacity(message, offset, other.size());
            int size = mine.size();
            int otherSize = other.size();
            if (size > 0 && otherSize > 0) {
                mine.addAll(other);
            }
            // When this list was empty the other message's list object itself is stored, so both
            // messages then refer to one list; when other is empty, the mutable version of this
            // list is kept.
            List<?> merged = size > 0 ? mine : other;
            UnsafeAccess.putObject(message, offset, merged);
        }

        /**
         * Unchecked cast; the offset must address a List-typed field or a ClassCastException
         * follows at use.
         */
        static <E> List<E> getList(Object message, long offset) {
            return (List<E>) UnsafeAccess.getObject(message, offset);
        }
    }

    static final class ManagedListStrategy extends ListFieldStrategy {
        private ManagedListStrategy() {
            super();
        }

        @Override
        <L> List<L> mutableListAt(Object message, long offset) {
            CollectionTypes.ResizableList<L> list = getManagedList(message, offset);
            if (!list.isModifiable()) {
                int size = list.size();
                // Doubles capacity on copy, with 10 as the floor for an empty list: size 6 yields
                // capacity 12.
                int newCapacity = size == 0 ? 10 : size << 1;
                list = list.mutableCopyWithCapacity(newCapacity);
                UnsafeAccess.putObject(message, offset, list);
            }
            return list;
        }

        @Override
        void makeImmutableListAt(Object message, long offset) {
            CollectionTypes.ResizableList<?> list =
                    getManagedList(message, offset);
            // Freezes the existing list in place; the field keeps the same object.
            list.makeImmutable();
        }

        @Override
        <E> void mergeListsAt(Object message, Object otherMessage, long offset) {
            CollectionTypes.ResizableList<E> mine = getManagedList(message, offset);
            CollectionTypes.ResizableList<E> other = getManagedList(otherMessage, offset);
            int size = mine.size();
            int otherSize = other.size();
            if (size > 0 && otherSize > 0) {
                if (!mine.isModifiable()) {
                    // Copies only when both sides have elements and this list is frozen, sized
                    // exactly to the sum, for example 3 plus 4 gives 7.
                    mine = mine.mutableCopyWithCapacity(size + otherSize);
                }
                mine.addAll(other);
            }
            // As in the other strategy, an empty list here is replaced by the other message's list
            // object itself.
            CollectionTypes.ResizableList<E> merged = size > 0 ? mine : other;
            UnsafeAccess.putObject(message, offset, merged);
        }

        static <E> CollectionTypes.ResizableList<E> getManagedList(
                Object message, long offset) {
            return (CollectionTypes.ResizableList<E>) UnsafeAccess.getObject(message, offset);
        }
    }
}
