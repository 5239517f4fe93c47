/*
 * A predicate that accepts the card whose id equals the id of the selected target inside a
 * redirect captured at construction.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import android.os.Parcelable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import core.CardItem
import shared.Redirect

internal class CardsForeignCountryTabViewModelHandleRedirect3(
    private val redirect: Parcelable
) : Lambda<Boolean>(1), Function1<CardItem, Boolean> {
    override fun invoke(f: CardItem): Boolean {
        val id = f.getId()
        // Both casts assume a Redirect.Card whose target is Selected. Any other redirect or target
        // throws ClassCastException when the first card is tested.
        val target = (redirect as Redirect.Card).getTarget()
        return id == (target as Redirect.Card.Target.Selected).getId()
    }
}
