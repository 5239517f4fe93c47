/*
 * Action that, when run, hands its ARIARFC3211Wrap to that class's static dispatch.
 */
package o;

public final class BlowfishAlgParams implements Actions.Action {
  public final ARIARFC3211Wrap decoder;

  @Override
  public final void execute() {
    // The wrap is passed as the only element of an argument array, and the last argument is the
    // current time in milliseconds cut to an int.
    ARIARFC3211Wrap.dispatch(new Object[]{decoder}, 30624207, -30624203, (int)System.currentTimeMillis());
  }

  public BlowfishAlgParams(ARIARFC3211Wrap $decoder) {
    decoder = $decoder;
  }
}
