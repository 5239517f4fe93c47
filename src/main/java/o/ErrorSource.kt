/*
 * Exposes the error-state LiveData held by the binding's menu LiveData, without changing it.
 */
package o

import androidx.lifecycle.LiveData

internal class ErrorSource(private val screen: ScreenViewModel) : () -> LiveData<ErrorState> {
    override fun invoke(): LiveData<ErrorState> {
        return screen.binding().menuLiveData().errorState()
    }
}
