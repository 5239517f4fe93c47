/*
 * A predicate over cards that accepts inactive ones. For every card it returns the exact negation
 * of the active-card predicate alongside it.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import core.CardItem

internal object CardsForeignCountryTabViewModelHandleRedirect2 : Lambda<Boolean>(1),
    Function1<CardItem, Boolean> {
    override fun invoke(it: CardItem): Boolean {
        return it.isActive().not()
    }
}
