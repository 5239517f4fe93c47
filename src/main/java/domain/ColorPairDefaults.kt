@file:JvmName("ColorPairDefaults")

package domain

// 4282550004L is the ARGB value 0xFF4286F4; the second color is derived from it with the factor 0.4
val paddingTop: ColorPair = ColorValues.fromArgb(4282550004L).let {
    ColorPair(
        it,
        ColorOperations.dispatch(arrayOf<Any?>(it, 0.4F), -2048651590, 2048651592,
            System.currentTimeMillis().toInt()) as Long
    )
}

/**
 * Every read yields the same paddingTop pair, built once when this file initializes.
 */
val paddingTopProvider: LocalValue<ColorPair> = LocalValues.create {
    paddingTop
}
