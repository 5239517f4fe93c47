package o

/** The node that receives accessibility properties: each [SavedStateHandle] key is set to a value. */
interface StateOwner {
    fun <T> put(key: SavedStateHandle<T>, value: T)
}
