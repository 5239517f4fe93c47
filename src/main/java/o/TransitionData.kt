package o

import domain.ChangeSize
import app.Fade

/**
 * Settings of a transition: optional fade, slide, size change and scale,
 * a hold flag and further effects by key.
 */
data class TransitionData(
    val fade: Fade? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: Scale? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, TransitionEffect<out r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.EffectNode>> = TransitionDefaults.effectsMap()
)
