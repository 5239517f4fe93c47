/*
 * Holds an address form as ten read-only Slot fields, each with its own default: text from a new
 * TextSource, county and city built from two empty strings, and seven Item slots built from an
 * empty string and false.
 */
package o

import domain.Slot
import shared.TextSource

import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/**
 * As a data class, equality, hashCode and copy cover all ten fields, so an edited form is made
 * with copy; Checksum is taken on with no body, so it needs nothing implemented here.
 */
data class AddressForm(
    val text: Slot<String> = Slot(TextSource().text()),
    val county: Slot<CardDeliveryCounty> = Slot(CardDeliveryCounty("", "")),
    val city: Slot<CardDeliveryCity> = Slot(CardDeliveryCity("", "")),
    val first: Slot<Item> = Slot(Item("", false)),
    val second: Slot<Item> = Slot(Item("", false)),
    val alternate: Slot<Item> = Slot(Item("", false)),
    val third: Slot<Item> = Slot(Item("", false)),
    val extra: Slot<Item> = Slot(Item("", false)),
    val other: Slot<Item> = Slot(Item("", false)),
    val last: Slot<Item> = Slot(Item("", false)),
) : Checksum
