/*
 * Wraps a Kotlin function type as an RxJava Function, calling it directly in apply.
 */
package com.onfido.workflow.internal.ui

import io.reactivex.rxjava3.functions.Function

internal class FunctionAdapter<T : Any, R : Any>(
    private val function: (T) -> R
) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
