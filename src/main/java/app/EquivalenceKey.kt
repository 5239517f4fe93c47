/*
 * Compares keys by running the first value through the given equivalence and the qualifier through
 * equals, and builds the hash from both parts in the same way.
 */
package app

public class EquivalenceKey(
  public val first: Any?,
  public val equivalence: ValueEquivalence,
  public val second: KeyQualifier) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is EquivalenceKey &&
      equivalence.equivalent(first, other.first) &&
      second == other.second
  }

  override fun hashCode(): Int =
    equivalence.hash(first) * 31 + second.hashCode()
}
