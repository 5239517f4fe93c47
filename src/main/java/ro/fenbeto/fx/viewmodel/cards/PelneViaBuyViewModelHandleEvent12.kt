/*
 * Maps any Loadable CardsBuyResponse, whatever it holds, to CardsEvents.Confirm.Loaded.Default,
 * with one shared object serving every call.
 */
package ro.fenbeto.fx.viewmodel.cards

import kotlin.jvm.internal.Lambda
import o.CardsBuyResponse
import o.CardsEvents
import shared.Loadable

internal object PelneViaBuyViewModelHandleEvent12 : Lambda<CardsEvents.Confirm>(1), Function1<Loadable<CardsBuyResponse>, CardsEvents.Confirm> {
  override fun invoke(result: Loadable<CardsBuyResponse>): CardsEvents.Confirm = CardsEvents.Confirm.Loaded.Default
}
