/*
 * Confirm-button callback that ignores the event and passes the wrapped listener to the static
 * AutoPlayVideoViewListener.dismiss.
 */
package o;

public final class AutoPlayVideoViewDismissListener implements ConfirmBtnPressListener {

  public AutoPlayVideoViewDismissListener(AutoPlayVideoViewListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onConfirmBtnPressed(ConfirmBtnPressedEvent confirmBtnPressedEvent) {
    AutoPlayVideoViewListener.dismiss(listener);
  }

  public final AutoPlayVideoViewListener listener;
}
