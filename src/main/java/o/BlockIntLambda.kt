/*
 * Returns the captured integer, boxed as Any, every time it is invoked.
 */
package o

class BlockIntLambda(private val value: Int) : () -> Any {
    override fun invoke(): Any {
        return value;
    }
}
