/*
 * Wraps a result callback so that invoking this function reports false to it, once per call.
 */
package o

import o.CreatePublicKeyCredentialException as ResultCallback

internal class SecondClearFlagLambda(private val callback: ResultCallback<Boolean>) : Function0<Unit> {
    override final fun invoke() = clearFlag()
    fun clearFlag() = this.callback.onResult(false)
}
