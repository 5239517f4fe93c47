/*
 * Maps a WelcomeContent into a WelcomePresenterViewState: the warm-up title and content groups
 * each become a bullet-point state holding the group title and one item state per bullet item, and
 * each item state copies only the string resource id and style id.
 */
package o

object WelcomePresenterFactory {

    @JvmStatic
    fun toViewState(bulletPointStates: WelcomeContent): WelcomePresenterViewState {
        // A missing group falls back to an empty title and empty list, so the view state always
        // receives two groups.
        val warmUpTitlePointViewState = bulletPointStates.warmUpTitle()
            ?.let { bulletPointState ->
                toBulletPointState(bulletPointState)
            } ?: WelcomePresenterViewStateBulletPointState("", emptyList())


        val warmUpContentPointViewState = bulletPointStates.warmUpContent()
            ?.let { bulletPointState ->
                toBulletPointState(bulletPointState)
            } ?: WelcomePresenterViewStateBulletPointState("", emptyList())

        return  WelcomePresenterViewState(
            warmUpTitlePointViewState,
            warmUpContentPointViewState
        )
    }

    @JvmStatic
    fun toBulletPointState(bulletPointState: BulletPointGroup): WelcomePresenterViewStateBulletPointState {
        return WelcomePresenterViewStateBulletPointState(
            title = bulletPointState.title(),
            content = bulletPointState.items()?.map { stringResId ->
                toStateStream(stringResId)
            }
        )

    }


    @JvmStatic
    fun toStateStream(stringResId: BulletPointItem): BulletPointItemState {
        return BulletPointItemState(
            stringResId = stringResId.stringResId(),
            styleId = stringResId.styleId()
        )
    }
}
