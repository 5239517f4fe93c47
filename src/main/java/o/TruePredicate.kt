/*
 * Predicate accepting every read result; JobReader.read uses it as the default error check.
 */
package o

object TruePredicate : Function1<ReadResult<*>, Boolean> {
    override fun invoke(result: ReadResult<*>): Boolean {
        return true
    }
}
