/*
 * Keeps one shared empty composable lambda, and content() returns that same instance on every
 * call.
 */
package o

public object Signer {
    
    public fun content(): @androidx.compose.runtime.Composable () -> Unit {
        return emptyContent
    }
    
    internal val emptyContent: @androidx.compose.runtime.Composable () -> Unit = { -> }
}
