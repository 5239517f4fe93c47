/*
 * A predicate that accepts every InputValidator it is given by always returning true.
 */
package o

private object AcceptAllValidators : (InputValidator) -> Boolean {
  override fun invoke(error: InputValidator): Boolean {
    return true
  }
}
