/*
 * Three validation levels, declared in the order LENIENT, LEGACY_STRICT, STRICT.
 */
package o;

public enum ValidationMode {
  LENIENT,

  LEGACY_STRICT,

  STRICT
}
