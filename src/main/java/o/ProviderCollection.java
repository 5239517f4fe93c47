package o;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

final class ProviderCollection extends AbstractCollection {
    final TextMetaDataProvider provider;

    ProviderCollection(TextMetaDataProvider map) {
        this.provider = map;
    }

    // Uses the backing map when there is one, otherwise iterates the provider's own storage.
    @Override
    public final Iterator iterator() {
        Map backingMap = this.provider.delegateMap();
        return backingMap != null ? backingMap.values().iterator() : new ValueIterator(this.provider);
    }

    @Override
    public final int size() {
        return this.provider.size();
    }

    @Override
    public final void clear() {
        this.provider.clear();
    }
}
