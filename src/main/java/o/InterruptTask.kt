/*
 * Implements Completable by polling supplier: a null result is reported and completes the check,
 * while a non-null value never completes it.
 */
package o

import kotlinx.coroutines.flow.StateFlow

class InterruptTask(
    private val supplier: () -> Int?,
    private val onResult: (Int?) -> Unit,
) : Completable {
    
    override fun check(
        enableAutoLock: Boolean,
        activityState: StateFlow<Boolean>?,
    ): Boolean {
        val value = supplier()
        
        if (value != null) {
            val canProceed = activityState?.value ?: true
            // For example, with auto-lock off and the flow holding false, the value is reported;
            // if the flow holds true or is null, it is withheld.
            if (enableAutoLock || activityState != null && !canProceed) {
                onResult(value)
            }
            
            return false
        } else {
            onResult(null)
            return true
        }
    }
}
