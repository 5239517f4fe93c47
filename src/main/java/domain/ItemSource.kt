/*
 * Adapts ItemRepository to KeyedSource's untyped methods: each override casts its Any argument and
 * delegates to a typed helper, so an argument of another type throws ClassCastException.
 */
package domain

import kotlinx.coroutines.flow.Flow

class ItemSource @InjectConstructor constructor(
        private val util: ItemRepository
) : KeyedSource() {
    public override fun keyFor(o: Any): Any {
        return keyOf(o as ListItem);
    }

    public override fun load(o: Any): Flow<*> {
        return fetch(o as ItemQuery);
    }

    public override fun initialKey(): Any {
        return defaultKey();
    }

    protected fun keyOf(parameter: ListItem): String {
        // Items with a null id get the empty key, the same as initialKey().
        return parameter.id() ?: "";
    }

    protected fun fetch(parameter: ItemQuery): Flow<LoadResult<ListItem>> {
        return this.util.loadItems(parameter.value());
    }

    protected fun defaultKey(): String {
        return "";
    }

}
