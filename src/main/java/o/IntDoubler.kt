/*
 * Doubles an Int with a one-bit left shift, which wraps on overflow.
 */
package o

internal object IntDoubler: (Int) -> Int {
    override fun invoke(p1: Int): Int = twice(p1)

    fun twice(value: Int): Int = value shl 1
}
