/*
 * Passes each UIEvent from an RxJava stream straight to WorkflowViewModel.dispatchUIEvent,
 * unchanged.
 */
package com.onfido.workflow.internal.ui

import com.onfido.workflow.internal.ui.model.UIEvent

import io.reactivex.rxjava3.functions.Consumer as ValueConsumer

internal class UiEventDispatcher(private val model: WorkflowViewModel) : ValueConsumer<UIEvent> {
    override fun accept(event: UIEvent) = model.dispatchUIEvent(event)
}
