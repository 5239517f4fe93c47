package core

import domain.FieldState
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/** The state of the kids card delivery address screen: one field per part of the address. */
data class KiddoDeliveryAddressState(
    val kiddoName: FieldState<String?>,
    val county: FieldState<CardDeliveryCounty>,
    val city: FieldState<CardDeliveryCity>,
    val postalCode: FieldState<TextFieldItem>,
    val street: FieldState<TextFieldItem>,
    val streetNumber: FieldState<TextFieldItem>,
    val block: FieldState<TextFieldItem>,
    val staircase: FieldState<TextFieldItem>,
    val floor: FieldState<TextFieldItem>,
    val apartment: FieldState<TextFieldItem>,
) : shared.ViewState
