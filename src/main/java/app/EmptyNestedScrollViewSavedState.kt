/*
 * Implements NestedScrollViewSavedState with an override that does nothing.
 */
package app

import o.NestedScrollViewSavedState

public class EmptyNestedScrollViewSavedState : NestedScrollViewSavedState {
  public override fun RemoteActionCompatParcelizer() {
  }
}
