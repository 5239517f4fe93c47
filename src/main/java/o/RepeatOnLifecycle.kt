package o

/**Looks up the value for the given key, falling back to null*/
@Suppress("UNCHECKED_CAST")
fun <T> write(lifecycle: repeatOnLifecycle, handle: SavedStateHandle<T>): T =
	lifecycle.RemoteActionCompatParcelizer(handle) { null } as T
