/*
 * Holds one card benefit's key, name, description and email-delivery flag so that Parceler can
 * carry it between Android components.
 */
package ro.fenbeto.settings.model

import org.parceler.Parcel

@Parcel
class CardBenefitsModel(val key: String, val name: String, val description: String, val sendByEmail: Boolean)
