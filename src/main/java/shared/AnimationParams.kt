package shared

/** Params of the load of the animation named by [animationKey]. */
data class AnimationParams(val animationKey: String)
