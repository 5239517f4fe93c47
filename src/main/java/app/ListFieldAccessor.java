/*
 * Two singleton strategies, built once in the static block and handed out by unmodifiable() and
 * mutable(), read and replace a list field through NavigationManagerHolder using an object and an
 * offset. The general strategy accepts any List and swaps in a growable copy or a read-only
 * wrapper when needed. The other expects every field to hold a FreezableList and copies it only
 * when it is frozen. Merging takes the list at the same offset of a second object and appends it
 * to the first, or stores it outright when the first is empty.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Reads, grows, freezes and merges list fields of objects, addressed by field offset. */
abstract class ListFieldAccessor {
    private static final ListFieldAccessor mutableSchema;
    private static final ListFieldAccessor unmodifiableSchema;

    abstract <L> List<L> mutableListAt(Object obj, long j);

    abstract <L> void mergeListsAt(Object obj, Object obj2, long j);

    abstract void makeImmutable(Object obj, long j);

    static ListFieldAccessor unmodifiable() {
        return unmodifiableSchema;
    }

    static ListFieldAccessor mutable() {
        return mutableSchema;
    }

    private ListFieldAccessor() {
    }

    static final class UnmodifiableSchema extends ListFieldAccessor {
        private static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

        private UnmodifiableSchema() {
            super((byte) 0);
        }

        UnmodifiableSchema(byte b) {
            this();
        }

        @Override
        <L> List<L> mutableListAt(Object obj, long j) {
            // Uses 10 as the spare capacity whenever the list has to be replaced.
            return mutableListWithCapacity(obj, j, 10);
        }

        @Override
        void makeImmutable(Object obj, long j) {
            List unmodifiableList;
            List list = (List) NavigationManagerHolder.getObject(obj, j);
            // A ViewableList supplies its own read-only view, which is then stored in the field.
            if (list instanceof ViewableList) {
                unmodifiableList = ((ViewableList) list).unmodifiableView();
            } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            } else {
                // A list that is both primitive and freezable is frozen in place rather than
                // wrapped; if it is already frozen, nothing happens.
                if ((list instanceof PrimitiveList) && (list instanceof CommandQueue.FreezableList)) {
                    CommandQueue.FreezableList freezableList = (CommandQueue.FreezableList) list;
                    if (freezableList.isModifiable()) {
                        freezableList.freeze();
                        return;
                    }
                    return;
                }
                unmodifiableList = Collections.unmodifiableList(list);
            }
            NavigationManagerHolder.putObject(obj, j, unmodifiableList);
        }

        /**
         * Returns a writable list for the field, storing a replacement whenever the current list
         * is empty, read-only or frozen; i is the extra room given to replacements.
         */
        private static <L> List<L> mutableListWithCapacity(Object obj, long j, int i) {
            List list;
            List<L> list2 = listAt(obj, j);
            // An empty list is not copied; a fresh list of the matching kind with capacity i takes
            // its place.
            if (list2.isEmpty()) {
                if (list2 instanceof ViewableList) {
                    list2 = new ViewableArrayList(i);
                } else if ((list2 instanceof PrimitiveList) && (list2 instanceof CommandQueue.FreezableList)) {
                    list2 = ((CommandQueue.FreezableList) list2).copyWithCapacity(i);
                } else {
                    list2 = new ArrayList(i);
                }
                NavigationManagerHolder.putObject(obj, j, list2);
                return list2;
            } else if (unmodifiableListClass.isAssignableFrom(list2.getClass())) {
                list = new ArrayList(list2.size() + i);
                list.addAll(list2);
                NavigationManagerHolder.putObject(obj, j, list);
                return list;
            } else if (list2 instanceof ReadOnlyViewableList) {
                ViewableArrayList viewableList = new ViewableArrayList(list2.size() + i);
                viewableList.addAll((ReadOnlyViewableList) list2);
                NavigationManagerHolder.putObject(obj, j, viewableList);
                return viewableList;
            } else if (!(list2 instanceof PrimitiveList) || !(list2 instanceof CommandQueue.FreezableList)) {
                return list2;
            } else {
                CommandQueue.FreezableList freezableList = (CommandQueue.FreezableList) list2;
                // A modifiable primitive list is returned itself; a frozen one is copied with room
                // for i more.
                if (freezableList.isModifiable()) {
                    return list2;
                }
                list2 = freezableList.copyWithCapacity(list2.size() + i);
                NavigationManagerHolder.putObject(obj, j, list2);
                return list2;
            }
        }

        @Override
        <E> void mergeListsAt(Object obj, Object obj2, long j) {
            List listAt = listAt(obj2, j);
            // Makes obj's field writable with room for every element of obj2's list.
            List<E> mutableListWithCapacity = mutableListWithCapacity(obj, j, listAt.size());
            int size = mutableListWithCapacity.size();
            int size2 = listAt.size();
            // Appends only when both lists have elements; an empty obj2 list leaves obj's list as
            // it is.
            if (size > 0 && size2 > 0) {
                mutableListWithCapacity.addAll(listAt);
            }
            // When obj's list was empty, obj2's list object itself is stored in obj's field
            // instead of a copy.
            if (size > 0) {
                listAt = mutableListWithCapacity;
            }
            NavigationManagerHolder.putObject(obj, j, listAt);
        }

        static <E> List<E> listAt(Object obj, long j) {
            return (List) NavigationManagerHolder.getObject(obj, j);
        }
    }

    static final class MutableSchema extends ListFieldAccessor {
        private MutableSchema() {
            super((byte) 0);
        }

        MutableSchema(byte b) {
            this();
        }

        @Override
        <L> List<L> mutableListAt(Object obj, long j) {
            // A modifiable list is returned as is; only a frozen one gets copied.
            CommandQueue.FreezableList<L> listAt = listAt(obj, j);
            if (listAt.isModifiable()) {
                return listAt;
            }
            int size = listAt.size();
            // Doubles the capacity of the copy, or uses 10 for an empty list, e.g. size 4 gives 8.
            if (size == 0) {
                size = 10;
            } else {
                size <<= 1;
            }
            listAt = listAt.copyWithCapacity(size);
            NavigationManagerHolder.putObject(obj, j, listAt);
            return listAt;
        }

        @Override
        void makeImmutable(Object obj, long j) {
            listAt(obj, j).freeze();
        }

        @Override
        <E> void mergeListsAt(Object obj, Object obj2, long j) {
            CommandQueue.FreezableList listAt = listAt(obj, j);
            CommandQueue.FreezableList listAt2 = listAt(obj2, j);
            int size = listAt.size();
            int size2 = listAt2.size();
            if (size > 0 && size2 > 0) {
                // A frozen target is copied first, sized to hold both lists exactly.
                if (!listAt.isModifiable()) {
                    listAt = listAt.copyWithCapacity(size + size2);
                }
                listAt.addAll(listAt2);
            }
            // An empty target is replaced by obj2's list object itself.
            if (size <= 0) {
                listAt = listAt2;
            }
            NavigationManagerHolder.putObject(obj, j, listAt);
        }

        static <E> CommandQueue.FreezableList<E> listAt(Object obj, long j) {
            return (CommandQueue.FreezableList) NavigationManagerHolder.getObject(obj, j);
        }
    }

    ListFieldAccessor(byte b) {
        this();
    }

    static {
        ListFieldAccessor unmodifiableInstance = new UnmodifiableSchema((byte) 0);
        ListFieldAccessor mutableInstance = new MutableSchema((byte) 0);
        unmodifiableSchema = unmodifiableInstance;
        mutableSchema = mutableInstance;
    }
}
