/*
 * Presents a TextMetaDataProvider's entries as a Set of Map.Entry values. Each lookup first asks
 * the provider for a backing Map through ActivityViewModelLazyKt. When one exists, the call goes
 * to that map's entrySet; otherwise it works on the provider's indexed storage by key index. clear
 * and size always go straight to the provider, so changes here change the provider.
 */
package o;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

final class MappingKt extends AbstractSet
{
    final TextMetaDataProvider provider;
    
    MappingKt(TextMetaDataProvider provider) {
        super();
        this.provider = provider;
    }
    
    @Override
    public final void clear() {
        this.provider.clear();
    }
    
    @Override
    public final boolean contains(Object o) {
        final Map list = this.provider.ActivityViewModelLazyKt();
        if (list != null) {
            return list.entrySet().contains(o);
        }
        int index;
        // Without a backing map, an entry matches only when its key has an index other than -1 and
        // the value stored at that index equals the entry's value under
        // DataManager.IconCompatParcelizer. Anything that is not a Map.Entry never matches.
        if (o instanceof Map.Entry && (index = TextMetaDataProvider.access$4500(this.provider, ((Map.Entry)o).getKey())) != -1 && DataManager.IconCompatParcelizer(TextMetaDataProvider.access$3800(this.provider, index), ((Map.Entry)o).getValue())) {
            return true;
        }
        return false;
    }
    
    @Override
    public final Iterator iterator() {
        final TextMetaDataProvider provider = this.provider;
        final Map list = provider.ActivityViewModelLazyKt();
        if (list != null) {
            return list.entrySet().iterator();
        }
        return new DataManagerupdateData11onFailure1(provider);
    }
    
    @Override
    public final boolean remove(Object o) {
        final Map list = this.provider.ActivityViewModelLazyKt();
        if (list != null) {
            return list.entrySet().remove(o);
        }
        if (o instanceof Map.Entry) {
            final TextMetaDataProvider provider = this.provider;
            // When provider.IconCompatParcelizer() is true, nothing is removed and the call
            // returns false.
            if (!provider.IconCompatParcelizer()) {
                final int mask = provider.viewModels();
                final Object key = ((Map.Entry)o).getKey();
                final Object value = ((Map.Entry)o).getValue();
                final TextMetaDataProvider provider2 = this.provider;
                final int index = LocalRepository.RemoteActionCompatParcelizer(key, value, mask, TextMetaDataProvider.access$4000(provider2), provider2.ActivityViewModelLazyKtviewModels1(), provider2.ActivityViewModelLazyKtviewModels2(), provider2.viewModelsdefault());
                if (index == -1) {
                    return false;
                }
                // Clears the matched slot, passes one less than ActivityViewModelLazyKt's value
                // back through read, and then calls write, in that order.
                this.provider.ActivityViewModelLazyKt(index, mask);
                final TextMetaDataProvider provider3 = this.provider;
                TextMetaDataProvider.read(provider3, TextMetaDataProvider.ActivityViewModelLazyKt(provider3) - 1);
                this.provider.write();
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int size() {
        return this.provider.size();
    }
}
