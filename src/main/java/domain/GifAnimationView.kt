package domain

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.RawRes

import pl.droidsonroids.gif.GifImageView

/**
 * [GifImageView] that shows a GIF resource with a configurable loop count.
 */
class GifAnimationView : GifImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var gifDrawable: AnimatedGifDrawable

    /**
     * Loads a GIF resource into this view.
     *
     * @param gifResId ID of the GIF resource
     * @param loop loop count to set; -1 sets a single loop and seeks to the drawable's duration
     */
    fun setGifResource(
        @RawRes gifResId: Int, loop: Int
    ) {
        // Each call builds a new drawable and replaces the previous one. gifDrawable is lateinit
        // and exists only after this method has run once.
        gifDrawable = AnimatedGifDrawable(resources, gifResId)
        setImageDrawable(gifDrawable)
        gifDrawable.setLoopCount(0)

        // With -1 the drawable gets one loop and is positioned at its full duration, its end.
        if (loop == -1) {
            gifDrawable.setLoopCount(1)
            gifDrawable.seekTo(gifDrawable.getDuration())
        } else gifDrawable.setLoopCount(loop)
    }
}
