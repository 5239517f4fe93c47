package o

import androidx.compose.animation.core.FiniteAnimationSpec

/** The finite animation spec that a transition uses to reach its target value. */
typealias update<T> = FiniteAnimationSpec<T>
