/*
 * A Compose animation type that also exposes a pushEnsureRootStarted value of the same type
 * parameter.
 */
package o;

import androidx.compose.animation.tooling.ComposeAnimation;

public interface bind<T> extends ComposeAnimation {
    pushEnsureRootStarted<T> RemoteActionCompatParcelizer();
}
