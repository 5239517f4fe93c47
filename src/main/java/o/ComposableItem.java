package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Provider with exactly one entry: its store holds a single ComposableItemData under index.
 */
final class ComposableItem extends ItemProviderBase<ComposableItemData> {
    private final ItemContentLambda<ItemScope, Integer, Composer, Integer, Unit> content;
    private final Function1<Integer, Object> keyFactory;
    private final int index;
    private final ItemStore<ComposableItemData> items;

    public ComposableItem(ItemContentLambda<? super ItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> content, Function1<? super Integer, ? extends Object> keyFactory, int index) {
        // The unchecked casts drop the wildcard variance of the constructor parameters so they can
        // be stored as fields.
        this.content = (ItemContentLambda<ItemScope, Integer, Composer, Integer, Unit>) content;
        this.keyFactory = (Function1<Integer, Object>) keyFactory;
        this.index = index;
        ComposableItemStore<ComposableItemData> store = new ComposableItemStore<>();
        // The index is the store key, and the stored data carries both keyFactory and content.
        store.put(index, new ComposableItemData(keyFactory, content));
        this.items = (ItemStore) store;
    }

    @Override
    public ItemStore<ComposableItemData> getItems() {
        return this.items;
    }
}
