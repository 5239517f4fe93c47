package app.pago.rca.ui.car.carIntro

/*
 * Enable button logic.
 */
internal fun shouldEnableButton(
    isVinByLength: Boolean,
    isRegNumberByPattern: Boolean,
    isCarByAgeAndPowerAmount: Boolean
) = if (isCarByAgeAndPowerAmount) isVinByLength && isRegNumberByPattern else isVinByLength
