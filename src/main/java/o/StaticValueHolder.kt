/*
 * Immutable ReadableState around one value; equality, hashing and toString all follow that value,
 * so holders of equal values compare equal.
 */
package o

class StaticValueHolder<T>(
  private val value: T,
) : ReadableState<T> {
  override fun getValue(): T {
    return value
  }

  override fun hashCode(): Int {
    // For a null value this resolves to Kotlin's nullable hashCode extension, giving 0.
    return value.hashCode();
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StaticValueHolder<*>) return false

    return value == other.value
  }

  override fun toString(): String {
    return "StaticValueHolder(value=$value)"
  }
}
