/*
 * Declares an animation type that reports its duration as a long.
 */
package o;

import androidx.compose.animation.tooling.ComposeAnimation;

public interface TransactionTimed<T extends ComposeAnimation, TState extends Object> {
    long getDuration();
}
