/*
 * Maps each UIEvent.OnStart to mObservable passed through write. The argument to write is built
 * from the view model's _uiEvents, passed through write with OnStopFilter and then through
 * ActivityViewModelLazyKt with UIEvent.OnStop::class.java.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

internal class ScreenStartStopMapper<T>(
    private val mObservable: Observable<T>,
    private val workflowViewModel: WorkflowViewModel
) : Function<UIEvent.OnStart, ObservableSource<out T>> {
    override fun apply(onStart: UIEvent.OnStart): ObservableSource<out T> {
        val onStopObservable =
            workflowViewModel._uiEvents.write(OnStopFilter).ActivityViewModelLazyKt(UIEvent.OnStop::class.java)
        return mObservable.write(onStopObservable)
    }

}
