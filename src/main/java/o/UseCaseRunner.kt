package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.FlowTask
import kotlinx.coroutines.launch
import shared.BaseUseCase

/** Runs a use case in the scope of the view model that owns the data model and hands its results on. */
object UseCaseRunner {

    /** Hands each tick of the check-in countdown to [onTick] until [dataModelOwner] unregisters. */
    fun execute(
        useCase: ScaCheckInBankCountDownTimerUseCase,
        dataModelOwner: ViewModel,
        onTick: (Pair<String, Boolean>) -> Unit,
    ) {
        useCase.execute(dataModelOwner, onTick)
    }

    /** Runs the work that [task] holds for [dataModelOwner] and hands each value to [onResult]. */
    fun <T> execute(task: FlowTask<T>, dataModelOwner: ViewModel, onResult: (T) -> Unit) {
        task.collectIn(dataModelOwner) { onResult(it) }
    }

    /** Runs [useCase], which takes no params, for [dataModelOwner] and hands its result to [onResult]. */
    fun <R> execute(useCase: BaseUseCase<Unit, R, *>, dataModelOwner: ViewModel, onResult: (R) -> Unit) {
        dataModelOwner.viewModelScope.launch { onResult(useCase.run(null)) }
    }
}
