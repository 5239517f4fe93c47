/*
 * Adapts a result callback into a no-argument function that reports false whenever it is invoked.
 */
package o

import o.CreatePublicKeyCredentialException as ResultCallback

internal class ClearFlagLambda(private val callback: ResultCallback<Boolean>) : Function0<Unit> {
    override final fun invoke() = clearFlag()
    fun clearFlag() = this.callback.onResult(false)
}
