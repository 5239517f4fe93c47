/*
 * Returns the negation of the Boolean that invoking the string field yields.
 */
package ro.fenbeto.enrollment.viewmodel

import shared.FormField

internal object EmptyValueCheck : (FormField<String>) -> Boolean {
    override fun invoke(available: FormField<String>): Boolean {
        return !available.invoke()
    }
}
