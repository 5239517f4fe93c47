/*
 * Unwraps a Boolean UiField, returning its value as is.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.UiField

val cardsPresentmentViewModelHandleEvent12: (UiField<Boolean>) -> Boolean = {
    it.value
}
