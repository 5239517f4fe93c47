/*
 * Listener with paired start and done callbacks, each receiving a Compose DerivedState.
 */
package o;

import androidx.compose.runtime.DerivedState;

public interface ClearCredentialCustomException {
   void done(DerivedState<?> derivedState);

   void start(DerivedState<?> derivedState);
}
