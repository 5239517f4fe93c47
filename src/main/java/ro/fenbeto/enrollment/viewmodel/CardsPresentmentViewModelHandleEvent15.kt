/*
 * Returns true only when the field is not loading and UiField.dispatch, which runs only in that
 * case, yields false.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.UiField

val cardsPresentmentViewModelHandleEvent15: (UiField<Unit>) -> Boolean = {
    !it.isLoading &&
        !(UiField.dispatch(arrayOf<Any?>(it), 324526967, -324526966, System.identityHashCode(it)) as Boolean)
}
