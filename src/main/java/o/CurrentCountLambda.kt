/*
 * Returns the observer's current count each time it is called.
 */
package o

class CurrentCountLambda(
    private val observer: CountState
) : () -> Int {
    override fun invoke(): Int {
        return observer.currentCount()
    }
}
