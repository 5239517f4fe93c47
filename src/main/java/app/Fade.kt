/*
 * Pairs a target alpha with the motion spec that animates it.
 */
package app

data class Fade(val alpha: Float, val animationSpec: MotionSpec<Float>)
