package app;

import java.util.concurrent.ExecutorService;

public final class TransformExecutor {
   private static final ExecutorService executor = ExecutorFactory.getInstance().newExecutor(new NamedThreadFactory("GAC_Transform"), 1);

   public static final ExecutorService getExecutor() {
      return executor;
   }
}
