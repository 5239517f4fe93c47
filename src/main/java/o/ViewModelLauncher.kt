package o

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import ro.fenbeto.commons.components.ComposeViewModel

internal class ViewModelLauncher(
    private val model: ComposeViewModel,
    private val data: MRZData,
    private val firstHandler: (Any?) -> Any?,
    private val secondHandler: (Any?) -> Any?,
    private val thirdHandler: (Any?) -> Any?,
    private val invokeFunction: (Any?, Any?) -> Any?,
    private val flag: Boolean,
    private val fourthHandler: (Any?) -> Any?,
    private val fifthHandler: (Any?) -> Any?
) : () -> Job {

    override fun invoke(): Job {
        return launch()
    }

    fun launch(): Job {
        return JobLauncher.launch(
            model.viewModelScope,
            DispatcherSource.dispatcher() as CoroutineContext,
            null,
            ViewModelFlowCollector(
                data,
                model,
                firstHandler,
                secondHandler,
                thirdHandler,
                invokeFunction,
                flag,
                fourthHandler,
                fifthHandler
            ),
            2
        )
    }
}
