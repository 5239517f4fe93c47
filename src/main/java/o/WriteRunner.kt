/*
 * Wraps a callback so that invoking this object just runs it.
 */
package o

internal class WriteRunner(val action: () -> Unit) : () -> Unit {
    
    override fun invoke() {
        this.action.invoke()
    }
    
}
