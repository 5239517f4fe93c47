/*
 * Switch-maps the binding's key-value LiveData to a steps result. Each key result with a non-null
 * payload loads steps through the analytics binding, using the stored focus listener, and is
 * wrapped as a success.
 */
package o

import androidx.lifecycle.LiveData
import com.telreno.network.error.ErrorException

internal class ResultMapSource(private val screen: ScreenViewModel, private val listener: FocusChangeListener) : () -> LiveData<ScanResult<FlowSteps>> {
    override fun invoke(): LiveData<ScanResult<FlowSteps>> {
        // A null key result or a null payload skips loadSteps and yields a failure holding an
        // ErrorException built from byte 0.
        return LiveDataMapper.switchMap(screen.binding().keyLiveData().keyValue(), { catching: KeyResult? -> if (catching?.payload() != null) ResultWrapper.success(screen.getAnalyticsBinding().loadSteps(catching.payload(), listener)) else ResultWrapper.failure(ErrorException(0.toByte()))})
    }
}
