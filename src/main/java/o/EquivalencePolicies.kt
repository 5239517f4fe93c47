/*
 * Generic accessors that return a shared equivalence policy, cast to whatever element type the
 * caller asks for.
 */
package o

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): EquivalencePolicy<T> {
  return NeverEqualPolicy as EquivalencePolicy<T>;
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): EquivalencePolicy<T> {
  // The object is declared for Any?, so this one instance serves every T through an unchecked
  // cast.
  return StructuralEqualityPolicy as EquivalencePolicy<T>
}

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): EquivalencePolicy<T> {
  return ReferentialEqualityPolicy as EquivalencePolicy<T>
}
