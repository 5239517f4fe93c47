/*
 * Adapts a Kotlin function to a dispatch listener: each dispatch runs the current action on the
 * session and then completes that session. setAction swaps the function used by later dispatches.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaCallbackListener extends CallbackRegistry.Callback implements DispatchListener {
   private Function1<? super ActivityResultDispatcher, Unit> action;

   public LambdaCallbackListener(Function1<? super ActivityResultDispatcher, Unit> action) {
      this.action = action;
   }

   @Override
   public void onDispatch(DispatchSession session) {
      this.action.invoke(session);
      // complete runs only after the action returns, so an action that throws leaves the session
      // uncompleted.
      session.complete();
   }

   public final void setAction(Function1<? super ActivityResultDispatcher, Unit> action) {
      this.action = action;
   }
}
