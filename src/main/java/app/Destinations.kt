package app

import android.os.Bundle

/**
 * The destinations that the screens open, under the names the screens give them. The code holds no route
 * strings for them, so each destination's route is its name. A screen sets the arguments of the destination
 * it opens just before it hands it to the navigation.
 */
object Destinations {

    /** A destination of the screens' navigation, with the arguments of its next opening. */
    class Route(val route: String) : ScreenDestination {
        /** The arguments of the next opening (empty until a screen sets them). */
        var arguments: Bundle = Bundle()
            @JvmName("assignArguments") set

        /** Sets the arguments of the next opening. */
        fun setArguments(bundle: Bundle) {
            arguments = bundle
        }

        /** [setArguments] under the name that some screens call. */
        fun applyArguments(bundle: Bundle) = setArguments(bundle)

        /** Makes an empty bundle as the arguments of the next opening and returns it, for the screen to fill. */
        fun createArguments(): Bundle = Bundle().also { arguments = it }

        override fun toString(): String = route
    }

    @JvmField val next = Route("next")
    @JvmField val NEXT = Route("NEXT")
    @JvmField val nextStep = Route("nextStep")
    @JvmField val NEXT_STEP = Route("NEXT_STEP")
    @JvmField val NEXT_SCREEN = Route("NEXT_SCREEN")
    @JvmField val VIGNETTE_NEXT_STEP = Route("VIGNETTE_NEXT_STEP")
    @JvmField val FiscalCodeNext = Route("FiscalCodeNext")
    @JvmField val confirmationWithSuccess = Route("confirmationWithSuccess")
    @JvmField val CONFIRMATION_WITH_SUCCESS = Route("CONFIRMATION_WITH_SUCCESS")
    @JvmField val confirmationSuccess = Route("confirmationSuccess")
    @JvmField val successConfirmation = Route("successConfirmation")
    @JvmField val CONFIRMATION = Route("CONFIRMATION")
    @JvmField val DETAILS = Route("DETAILS")
    @JvmField val OWNER_DETAILS = Route("OWNER_DETAILS")
    @JvmField val MAIN = Route("MAIN")
    @JvmField val target = Route("target")
    @JvmField val openTarget = Route("openTarget")
    @JvmField val write = Route("write")
    @JvmField val subscription = Route("subscription")
    @JvmField val withdrawalDetails = Route("withdrawalDetails")
    @JvmField val FX_EXCHANGE = Route("FX_EXCHANGE")
    @JvmField val FUND_OPERATION_RESULT = Route("FUND_OPERATION_RESULT")
    @JvmField val ANALYSIS_NEEDS_RESULT = Route("ANALYSIS_NEEDS_RESULT")
}
