/*
 * Confirm-button callback that ignores the event and calls the static
 * AutoPlayVideoViewListener.adjustAspectRatio with the wrapped listener.
 */
package o;

public final class AutoPlayVideoViewAdjustAspectRatioListener implements ConfirmBtnPressListener {

  public AutoPlayVideoViewAdjustAspectRatioListener(AutoPlayVideoViewListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onConfirmBtnPressed(ConfirmBtnPressedEvent confirmBtnPressedEvent) {
    AutoPlayVideoViewListener.adjustAspectRatio(listener);
  }

  public final AutoPlayVideoViewListener listener;
}
