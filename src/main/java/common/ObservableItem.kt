package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * One member of an [ObservableItemGroup]: it holds a source of type [T] and emits the values of
 * type [E] that the group collects. [index] is the item's place in the group; -1 means none was
 * given, and the group then assigns the next free one.
 */
abstract class ObservableItem<T, E>(
    var index: Int = -1,
) {
    /** The values of this item, collected in [scope]; null when the item holds no value. */
    abstract fun flow(scope: CoroutineScope): Flow<E?>

    /** The item's current value, or null when it has none. */
    abstract fun valueOrNull(current: Boolean): E?
}
