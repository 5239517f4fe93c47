/*
 * Entry-set style view over the map returned by read(): size, emptiness and clearing go straight
 * to that map, while membership compares an entry's value with the value found for its key.
 * Removal and retention act on a key collection reached through the map cast to getStringPlural,
 * so read() must return that type for those calls.
 */
package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

abstract class SharedPrefLocalRepositoryCompanion extends CustomLanguage {
    abstract Map read();

    @Override
    public final void clear() {
        read().clear();
    }

    @Override
    public boolean contains(Object obj) {
        // A non-entry argument returns false before any lookup is made.
        if ((!(obj instanceof Map.Entry) ? (char) 20 : '6') == 20) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = getRequestAuthDialog.read(read(), key);
        // A null looked-up value counts as a match only when the second check, on the map's
        // RemoteActionCompatParcelizer member with the key, also passes.
        return DataManager.IconCompatParcelizer(value, entry.getValue()) && ((value != null) || getRequestAuthDialog.IconCompatParcelizer(((getStringPlural) read()).RemoteActionCompatParcelizer, key));
    }

    @Override
    public final boolean isEmpty() {
        return read().isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        boolean removed;
        if (contains(obj) && obj instanceof Map.Entry) {
            removed = ((getStringPlural) read()).ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels4().remove(((Map.Entry) obj).getKey());
        } else {
            removed = false;
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        // getClass() makes a null collection fail with NullPointerException before any work.
        collection.getClass();
        try {
            return getAndroidCode.IconCompatParcelizer(this, collection);
        } catch (UnsupportedOperationException e) {
            return getAndroidCode.RemoteActionCompatParcelizer(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Capacity large enough to hold the expected keys without resizing.
            int size = collection.size();
            // Capacity examples: 2 expected keys give 3, 6 keys give ceil(6 / 0.75) = 8, and 2^30
            // or more give Integer.MAX_VALUE.
            if (size < 3) {
                DataManagerupdateData12.read(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75);
            } else {
                size = Integer.MAX_VALUE;
            }
            Set keys = new HashSet<>(size);
            // Only entries that pass contains add their keys, so the retain below keeps just those
            // keys.
            for (Object element : collection) {
                if (contains(element) && element instanceof Map.Entry) {
                    keys.add(((Map.Entry) element).getKey());
                }
            }
            return ((getStringPlural) read()).ActivityViewModelLazyKt.ActivityViewModelLazyKtviewModels4().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return read().size();
    }
}
