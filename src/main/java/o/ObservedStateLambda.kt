/*
 * Reports true whenever the wrapped float source reads nonzero.
 */
package o

internal class ObservedStateLambda(private val observer: FloatSource) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return observer.invoke() != 0.0f
    }
}
