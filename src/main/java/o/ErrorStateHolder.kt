/*
 * Pairs a touch handler and gesture listener with a nullable error state that callers replace
 * through update and observe through state(). Equality and hashing use only the two handlers, so
 * holders with different current errors compare equal.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow

class ErrorStateHolder(
    private val touchHandler: OnTouchHandler,
    private val gestureListener: GestureHandler,
    errorState: ErrorState?,
) {
    private val state: MutableStateFlow<ErrorState?>
    
    init {
        state = StateFlowFactory.create(errorState)
    }
    
    fun update(errorState: ErrorState?) {
        // Passing null clears the error, and collectors of a StateFlow are only notified when the
        // new value differs from the current one.
        state.value = errorState
    }
    
    fun touchHandler(): OnTouchHandler = touchHandler
    
    fun gestureListener(): GestureHandler = gestureListener
    
    fun state(): MutableStateFlow<ErrorState?> = state
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        
        val that = other as ErrorStateHolder
        
        return touchHandler == that.touchHandler && gestureListener == that.gestureListener
    }
    
    override fun hashCode(): Int {
        var result = touchHandler.hashCode()
        result = 31 * result + gestureListener.hashCode()
        return result
    }
}
