/*
 * String callback that ignores its argument and does nothing.
 */
package o

internal object CountdownScreenTextNoOp : (String) -> Unit {
    override fun invoke(p: String) {
        // No-op
    }

}
