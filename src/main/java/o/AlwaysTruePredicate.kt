/*
 * Predicate over read results that accepts every result; JobReader.read uses it as the default
 * success check.
 */
package o

object AlwaysTruePredicate : Function1<ReadResult<*>, Boolean> {
    override fun invoke(result: ReadResult<*>): Boolean {
        return true
    }
}
