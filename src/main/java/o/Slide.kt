/*
 * Holds the two parts of a slide animation: a function that maps the content's size to an offset,
 * and the animation spec that drives that offset.
 */
package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset as ContentOffset
import androidx.compose.ui.unit.IntSize as ContentSize

public data class Slide(private val slideOffset: Function1<ContentSize, ContentOffset>, private val animationSpec: AnimationSpec<ContentOffset>) {
    public final fun getSlideOffset(): Function1<ContentSize, ContentOffset> = slideOffset

    public final fun getAnimationSpec(): AnimationSpec<ContentOffset> = animationSpec
}
