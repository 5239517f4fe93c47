/*
 * Runs each task immediately on the thread that calls execute, through one lazily created instance
 * guarded by double-checked locking on a volatile field.
 */
package shared;

import java.util.concurrent.Executor;

final class InlineExecutor implements Executor {
   private static volatile InlineExecutor instance;

   static Executor getInstance() {
      if (instance != null) {
         return instance;
      } else {
         synchronized(InlineExecutor.class) {
            if (instance == null) {
               instance = new InlineExecutor();
            }
         }

         return instance;
      }
   }

   @Override
   public void execute(Runnable runnable) {
      runnable.run();
   }
}
