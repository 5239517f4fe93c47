/*
 * handleState hands this to AsyncResult.fromCallable to yield false.
 */
package o

internal object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
