/*
 * A predicate that returns true for any InputValidator, so no input is ever rejected.
 */
package o

private object AcceptAnyValidator : (InputValidator) -> Boolean {

  override fun invoke(error: InputValidator): Boolean {
    return true
  }
}
