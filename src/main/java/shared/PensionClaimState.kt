package shared

import java.math.BigDecimal

/** State of the screen whose view model uses [PensionClaimState]. */
data class PensionClaimState(
    val applicationNumber: Resource<String?> = Resource(),
    val isContributionsResponseValid: Resource<Boolean?> = Resource(),
    val privatePensionBalance: Resource<BigDecimal?> = Resource(),
    val isLoading: Resource<Boolean> = Resource(false),
    val isPensionAShowing: Resource<Boolean?> = Resource(),
    val isPensionBShowing: Resource<Boolean?> = Resource(),
    val isPensionCShowing: Resource<Boolean?> = Resource(),
    val showErrorDialog: Resource<Boolean> = Resource(false),
) : ViewState {
    companion object {
        /** The hidden call route of the given keys; its table is not in the tree, so it fails plainly. */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
