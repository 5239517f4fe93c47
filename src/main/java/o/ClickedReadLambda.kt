/*
 * Zero-argument callback that returns whatever read() yields on the captured ThemeOption.
 */
package o

internal class ClickedReadLambda(private val clicked: ThemeOption) : Function0<Any?> {
    override fun invoke(): Any? {
        return clicked.read()
    }

}
