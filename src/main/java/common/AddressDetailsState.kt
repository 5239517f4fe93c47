package common

import ro.fenbeto.businessmodel.onboarding.model.OnboardingForeignCountryAddressModel
import ro.fenbeto.businessmodel.onboarding.model.PlaceOfBirthModel

/**
 * The address details of the foreign-country onboarding: the place-of-birth search [query] and the
 * [placeOfBirth] found, whether the residence can be the same address, the [residenceAddress] and the
 * second address lines typed for the residence and for delivery.
 */
data class AddressDetailsState(
    val query: String = "",
    val placeOfBirth: PlaceOfBirthModel? = null,
    val isSameAddressAvailable: Boolean = false,
    val residenceAddress: OnboardingForeignCountryAddressModel? = null,
    val residenceAddressLine2: String = "",
    val deliveryAddressLine2: String = "",
) {
    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table
         * is not in the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
