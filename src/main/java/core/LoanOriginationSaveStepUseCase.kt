package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import shared.SaveStepParams

/** Saves the step that the loan origination flow reached, so the flow resumes there. */
abstract class LoanOriginationSaveStepUseCase {

    protected abstract suspend fun save(params: SaveStepParams)

    /** The save of [params], ready for a view model of the flow to subscribe to. */
    fun build(params: SaveStepParams): StepSave = StepSave(params)

    inner class StepSave(private val params: SaveStepParams) {
        /** Runs the save in the scope of [handler] and tells it when the save is done. */
        fun <H> subscribe(handler: H): Job where H : ViewModel, H : LoanOriginationStepHandler =
            handler.viewModelScope.launch {
                save(params)
                handler.onStepSaved()
            }
    }
}
