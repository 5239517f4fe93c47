/*
 * Supplies the digest's visibility state as LiveData through FlowStepAccess.transform; the lambda
 * ignores its MutableLiveData argument and yields the digest's visibility state.
 */
package o

import domain.VisibilityState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal class DataSource(private val screen: ScreenViewModel) : () -> LiveData<VisibilityState> {
    override fun invoke(): LiveData<VisibilityState> {
        return FlowStepAccess.transform { data: MutableLiveData<VisibilityState> -> screen.digest().visibilityState() }
    }
}
