/*
 * Keeps the given creation extras and records, once at construction, whether they were null.
 */
package o;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class OverlayViewState {
  private CreationExtras extras;

  private final boolean extrasMissing;

  public OverlayViewState(CreationExtras creationExtras) {
    this.extrasMissing = creationExtras == null;
    this.extras = creationExtras;
  }
}
