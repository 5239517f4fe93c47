/*
 * Keeps a mutable map from class to Invoker and produces writer objects from it. Registering a
 * class also removes it from the exclusion map. build copies both maps, so later registrations
 * never change a writer that was already built.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class MotionHostModule_ProvideResourcesFactory implements ClassRegistry
{  
  private final Map invokers = new HashMap();
  private final Map excluded = new HashMap();
  private final Invoker defaultInvoker = MotionHostModule_ProvideResourcesFactory.DEFAULT;
  static public final int INITIAL = 0;
      
  private static final Invoker DEFAULT = new DefaultInvoker();
  
  public final MotionHostModule_ProvideUploadMetadataFactory build()
  {
    // Every built writer shares the same DEFAULT invoker instance.
    return new MotionHostModule_ProvideUploadMetadataFactory(new HashMap(invokers), new HashMap(excluded), defaultInvoker);
  }
  
  @Override
  public final ClassRegistry register(Class klass, Invoker invoker)
  {
    invokers.put(klass, invoker);
    excluded.remove(klass);
    return this;
  }
}
