/*
 * Factory that launches a new read job in the view model's scope each time it is called. Each job
 * runs on the dispatcher from DispatcherProvider with a ReadJobBody built from the reader and the
 * caller's callbacks. JobReader creates one starter per read call and may invoke it again from a
 * completion handler, so every invocation yields a separate job.
 */
package o

import common.UiState


import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import ro.fenbeto.commons.components.ComposeViewModel

internal class ReadJobStarter<ModelType, VD : UiState, Event : UiEvent, Effect : UiEffect>(
    private val model: ComposeViewModel<VD, Event, Effect>,
    private val digit: JobReader<*, ModelType>,
    private val predicate: (ReadResult<ModelType>) -> Boolean,
    private val error: (ReadResult<ModelType>) -> Boolean,
    private val fallback: ((ReadResult<ModelType>) -> Effect)?,
    private val reduceOnFallback: ((VD, ReadResult<ModelType>) -> VD)?,
    private val effectAsConfirmation: Boolean,
    private val actionOnSuccess: ((ReadResult<ModelType>) -> Unit)?,
    private val effectOnFallback: ((ReadResult<ModelType>) -> Event)?
) : Function0<Job?> {
    /**
     * The returned job is started by JobReader, which calls start() on it explicitly.
     */
    override fun invoke(): Job? {
        return JobLauncher.launch(
            model.viewModelScope,
            DispatcherProvider.dispatcher(),
            null,
            ReadJobBody(
                digit,
                model,
                predicate,
                error,
                fallback,
                reduceOnFallback,
                effectAsConfirmation,
                actionOnSuccess,
                effectOnFallback,
                null
            ),
            2
        )
    }
}
