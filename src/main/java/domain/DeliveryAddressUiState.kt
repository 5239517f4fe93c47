package domain

import ro.fenbeto.businessmodel.onboarding.model.HomeAddressModel

/**
 * State of the onboarding screen where the address to deliver the card to is entered: one [FieldState] per field of
 * the form, filled from the applicant's home address ([homeAddressState]) and changed as the user types.
 */
data class DeliveryAddressUiState(
    val countryState: FieldState<SelectedCountry?> = FieldState(null),
    val primaryTextState: FieldState<TextInputState> = FieldState(TextInputState()),
    val streetState: FieldState<TextInputState> = FieldState(TextInputState()),
    val streetNumberState: FieldState<TextInputState> = FieldState(TextInputState()),
    val buildingNumberState: FieldState<TextInputState> = FieldState(TextInputState()),
    val entranceState: FieldState<TextInputState> = FieldState(TextInputState()),
    val floorState: FieldState<TextInputState> = FieldState(TextInputState()),
    val secondaryTextState: FieldState<TextInputState> = FieldState(TextInputState()),
    val apartmentState: FieldState<TextInputState> = FieldState(TextInputState()),
    val countyState: FieldState<TextInputState> = FieldState(TextInputState()),
    val cityState: FieldState<TextInputState> = FieldState(TextInputState()),
    val districtState: FieldState<String> = FieldState(""),
    /** The postal code: the field of the formatted text events. */
    val zipCodeState: FieldState<TextInputState> = FieldState(TextInputState()),
    val countrySelectedState: FieldState<String> = FieldState(""),
    val homeAddressState: FieldState<HomeAddressModel?> = FieldState(null),
) {
    companion object {
        /**
         * The copy call of the compiled code: one argument per slot of the state and a [defaults] mask in which each
         * set bit n keeps slot n as it is in [state]. Slots 0-14 are the fields above in their order; slots 15-24 are
         * slots of the compiled state that this state does not hold, and the callers leave them at their defaults.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(
            state: DeliveryAddressUiState,
            countryState: FieldState<SelectedCountry?>?,
            primaryTextState: FieldState<TextInputState>?,
            streetState: FieldState<TextInputState>?,
            streetNumberState: FieldState<TextInputState>?,
            buildingNumberState: FieldState<TextInputState>?,
            entranceState: FieldState<TextInputState>?,
            floorState: FieldState<TextInputState>?,
            secondaryTextState: FieldState<TextInputState>?,
            apartmentState: FieldState<TextInputState>?,
            countyState: FieldState<TextInputState>?,
            cityState: FieldState<TextInputState>?,
            districtState: FieldState<String>?,
            zipCodeState: FieldState<TextInputState>?,
            countrySelectedState: FieldState<String>?,
            homeAddressState: FieldState<HomeAddressModel?>?,
            slot15: Any?,
            slot16: Boolean,
            slot17: Boolean,
            slot18: Boolean,
            slot19: Boolean,
            slot20: Any?,
            slot21: Any?,
            slot22: Any?,
            slot23: Any?,
            slot24: Any?,
            defaults: Int,
        ): DeliveryAddressUiState {
            fun <T> pick(bit: Int, value: T?, current: T): T = if (defaults and (1 shl bit) != 0) current else value!!
            return state.copy(
                countryState = pick(0, countryState, state.countryState),
                primaryTextState = pick(1, primaryTextState, state.primaryTextState),
                streetState = pick(2, streetState, state.streetState),
                streetNumberState = pick(3, streetNumberState, state.streetNumberState),
                buildingNumberState = pick(4, buildingNumberState, state.buildingNumberState),
                entranceState = pick(5, entranceState, state.entranceState),
                floorState = pick(6, floorState, state.floorState),
                secondaryTextState = pick(7, secondaryTextState, state.secondaryTextState),
                apartmentState = pick(8, apartmentState, state.apartmentState),
                countyState = pick(9, countyState, state.countyState),
                cityState = pick(10, cityState, state.cityState),
                districtState = pick(11, districtState, state.districtState),
                zipCodeState = pick(12, zipCodeState, state.zipCodeState),
                countrySelectedState = pick(13, countrySelectedState, state.countrySelectedState),
                homeAddressState = pick(14, homeAddressState, state.homeAddressState),
            )
        }
    }
}
