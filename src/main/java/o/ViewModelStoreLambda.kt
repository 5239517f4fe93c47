/*
 * Supplies, on demand, the activity's haptic-feedback state for one stored name as `LiveData`.
 */
package o

import androidx.lifecycle.LiveData
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda(
    private val activity: NfcScanActivity,
    private val name: String
): () -> LiveData<NfcResult<HapticFeedbackState>>{
    override fun invoke(): LiveData<NfcResult<HapticFeedbackState>>{
     return create()
    }
    /**
     * Each call asks the binding again and returns whatever `LiveData` it gives back.
     */
    fun create(): LiveData<NfcResult<HapticFeedbackState>> = activity.getAnalyticsBinding().hapticFeedbackState(name)
    }
