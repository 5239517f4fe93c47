/*
 * Adapts a Runnable to a Choreographer frame callback. On each frame it passes the wrapped
 * runnable to FrameScheduler.execute and ignores the frame time.
 */
package o;

import android.view.Choreographer;

public final class FrameRunnable implements Choreographer.FrameCallback {

  public final Runnable runnable;

  public FrameRunnable(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void doFrame(long l) {
    FrameScheduler.execute(this.runnable);
  }
}
