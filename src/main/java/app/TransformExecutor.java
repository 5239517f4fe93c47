/*
 * Keeps one ExecutorService, created at class load with a NamedThreadFactory named GAC_Transform,
 * and returns that same instance from every getExecutor call.
 */
package app;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.base.zat;
import java.util.concurrent.ExecutorService;

public final class TransformExecutor {
   private static final ExecutorService executor = zat.zaa().zaa(new NamedThreadFactory("GAC_Transform"), 1);

   public static final ExecutorService getExecutor() {
      return executor;
   }
}
