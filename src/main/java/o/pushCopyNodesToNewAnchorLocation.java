/*
 * Cancellation exception with the fixed message "Mutation interrupted". Its fillInStackTrace
 * records an empty trace instead of capturing the caller's stack.
 */
package o;

import java.util.concurrent.CancellationException;

final class pushCopyNodesToNewAnchorLocation extends CancellationException {
   public pushCopyNodesToNewAnchorLocation() {
      super("Mutation interrupted");
   }

   @Override
   public Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
