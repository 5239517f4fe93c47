/*
 * Reports whether a resource wrapping a card reference and string pair has succeeded.
 */
package ro.fenbeto.settings.viewmodel

import kotlin.Pair
import common.CardRef
import common.Resource

internal class CardDetailsHandleEvent8 : (Resource<Pair<CardRef, String>>) -> Boolean {
    override fun invoke(resource: Resource<Pair<CardRef, String>>) = resource.isSuccess
}
