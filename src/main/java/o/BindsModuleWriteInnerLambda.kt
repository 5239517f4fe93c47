/*
 * Forwards the stored tag to the callback on every call, ignoring the passed argument.
 */
package o

internal class BindsModuleWriteInnerLambda(private val onRead: (String) -> Unit, private val tag: String) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        write(p1)
    }

    fun write(tag: String) {
        this.onRead(this.tag)
    }

}
