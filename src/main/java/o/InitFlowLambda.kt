/*
 * When invoked, calls read on addContentView and then addMenuProvider from owner, and returns a
 * constant LiveData holding Unit.
 */
package o

import androidx.lifecycle.LiveData

internal class InitFlowLambda(
    private val owner: getBoundaries,
) : () -> LiveData<Unit> {
    override fun invoke(): LiveData<Unit> {
        owner.onPictureInPictureModeChanged().addContentView().read()
        owner.onPictureInPictureModeChanged().addMenuProvider().read()
        return ConstantLiveData.read(Unit)
    }
}
