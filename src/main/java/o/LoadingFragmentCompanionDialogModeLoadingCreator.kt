/*
 * Builds an image quality creator object from a quality check object by copying six values in
 * constructor order. The second value comes through the class's dispatch method, which receives
 * the object and its identity hash; the other five come from getters.
 */
package o

/**
 * Maps an image quality check state to its creator form.
 */
object LoadingFragmentCompanionDialogModeLoadingCreator {

    @JvmStatic
    fun convert(quality: LoadingFragmentCompanionDialogModeCheckingImageQuality): LoadingFragmentCompanionDialogModeCheckingImageQualityCreator {
        val first = quality.firstValue()
        val second = LoadingFragmentCompanionDialogModeCheckingImageQuality.dispatch(
            arrayOf<Any?>(quality),
            105415148,
            -105415148,
            System.identityHashCode(quality)
        ) as String
        val third = quality.thirdValue()
        val fourth = quality.fourthValue()
        val fifth = quality.fifthValue()
        val sixth = quality.sixthValue()
        return LoadingFragmentCompanionDialogModeCheckingImageQualityCreator(first, second, third, fourth, fifth, sixth)
    }
}
