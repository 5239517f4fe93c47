/*
 * Builds a BarcodeDetection from a VisibilityConfig by reading an age threshold and nineteen
 * boolean options, replacing each null with its default. Fifteen options come from plain getters
 * and four (second, sixth, tenth, thirteenth) from VisibilityConfig.dispatch, called with the
 * config in an array, two integer arguments and its identity hash. All values are then passed
 * positionally to the constructor.
 */
package capture

// Options left unset fall back to their defaults: EIGHTEEN_PLUS and enabled flags.
fun createGlareDetection(visibility: VisibilityConfig): BarcodeDetection {
    val ageThreshold = visibility.ageThreshold() ?: AgeThreshold.EIGHTEEN_PLUS
    val firstFlag = visibility.firstFlag() ?: true
    // Some flags are read through the config's dispatcher instead of a getter.
    val secondFlag = (VisibilityConfig.dispatch(
        arrayOf<Any?>(visibility),
        362328805,
        -362328805,
        System.identityHashCode(visibility)
    )) as Boolean? ?: true
    val thirdFlag = visibility.thirdFlag() ?: true
    val fourthFlag = visibility.fourthFlag() ?: true
    val fifthFlag = visibility.fifthFlag() ?: true
    // The dispatch result is cast to Boolean?, so null falls back to true, while a non-Boolean
    // result throws ClassCastException here.
    val sixthFlag = (VisibilityConfig.dispatch(
        arrayOf<Any?>(visibility),
        1906875028,
        -1906875027,
        System.identityHashCode(visibility)
    )) as Boolean? ?: true
    val seventhFlag = visibility.seventhFlag() ?: true
    val eighthFlag = visibility.eighthFlag() ?: true
    val ninthFlag = visibility.ninthFlag() ?: true
    val tenthFlag = (VisibilityConfig.dispatch(
        arrayOf<Any?>(visibility),
        1209581706,
        -1209581704,
        System.identityHashCode(visibility)
    )) as Boolean? ?: true
    val eleventhFlag = visibility.eleventhFlag() ?: true
    val twelfthFlag = visibility.twelfthFlag() ?: true
    val thirteenthFlag = (VisibilityConfig.dispatch(
        arrayOf<Any?>(visibility),
        1859690984,
        -1859690981,
        System.identityHashCode(visibility)
    )) as Boolean? ?: true
    val fourteenthFlag = visibility.fourteenthFlag() ?: true
    val fifteenthFlag = visibility.fifteenthFlag() ?: true
    val sixteenthFlag = visibility.sixteenthFlag() ?: true
    val seventeenthFlag = visibility.seventeenthFlag() ?: true
    // nineteenthFlag is read before eighteenthFlag, but the call below passes eighteenthFlag
    // first; only argument position decides which parameter receives each value.
    val nineteenthFlag = visibility.nineteenthFlag() ?: true
    val eighteenthFlag = visibility.eighteenthFlag() ?: true
    // Arguments are positional, so reordering any of them silently changes which option each value
    // configures.
    return BarcodeDetection(
        ageThreshold,
        firstFlag,
        secondFlag,
        thirdFlag,
        fourthFlag,
        fifthFlag,
        sixthFlag,
        seventhFlag,
        eighthFlag,
        ninthFlag,
        tenthFlag,
        eleventhFlag,
        twelfthFlag,
        thirteenthFlag,
        fourteenthFlag,
        fifteenthFlag,
        sixteenthFlag,
        seventeenthFlag,
        eighteenthFlag,
        nineteenthFlag,
    )
}
