/*
 * Turns an object into a byte array. It hands a fresh in-memory stream, together with the
 * registry's maps and default invoker, to a per-call writer that is run through
 * MotionHostModule_ProvideMotionOptionsFactory.dispatch.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class MotionHostModule_ProvideUploadMetadataFactory
{      
  private final Map invokers;
  private final Map excluded;
  private final Invoker defaultInvoker;
  
  public final byte[] write(Object o)
  {
    // A new stream per call keeps separate write calls from sharing output.
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    try
    {
      // the reflective dispatch may rethrow an IOException without declaring it
      if (false)
      {
        throw (IOException) null;
      }
      // The writer is built fresh on each call around this call's stream.
      MotionHostModule_ProvideMotionOptionsFactory factory = new MotionHostModule_ProvideMotionOptionsFactory(stream, invokers, excluded, defaultInvoker);
      MotionHostModule_ProvideMotionOptionsFactory result = (MotionHostModule_ProvideMotionOptionsFactory) MotionHostModule_ProvideMotionOptionsFactory.dispatch(new Object[]{factory, o}, -2079498717, 2079498717, System.identityHashCode(factory));
    }
    catch (IOException e)
    {
      // whatever was written before the failure is returned
    }
    return stream.toByteArray();
  }
  
  /**
   * The maps are stored as given; the copying happens in the registry's build.
   */
  MotionHostModule_ProvideUploadMetadataFactory(Map invokers, Map excluded, Invoker defaultInvoker)
  {
    this.invokers = invokers;
    this.excluded = excluded;
    this.defaultInvoker = defaultInvoker;
  }
}
