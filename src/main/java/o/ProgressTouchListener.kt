package o

/** The credit line progress bar only shows the amounts: it consumes every touch, so the user cannot move it. */
typealias ProgressTouchListener = ConsumeTouchListener
