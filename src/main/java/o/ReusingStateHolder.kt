package o

class ReusingStateHolder<T>(
  init: () -> T,
) : StateHolder<T>(init) {
  // Keeps the previous holder when it already holds an equal value.
  override fun createRecord(value: T, previous: ReadableState<T>?): ReadableState<T> {
    // An equal but distinct new value is discarded, and readers keep the older instance.
    return if (previous == null || previous.getValue() != value) {
      StaticValueHolder(value)
    } else previous
  }
}
