package o;

/** A {@link ReflectiveMethodCall} that calls its handle with two arguments and returns the result. */
public final class ReflectiveBinaryCall extends ReflectiveMethodCall {

  public ReflectiveBinaryCall(Class<?> wrapper, String name, String signature) {
    super(wrapper
        ,name
        ,signature
        ,0
    );
  }

  /**
   * Invoke the method with the two given arguments.
   */
  @Override
  public Object invoke(Object obj1, Object obj2) {
 return		getHandle().call(obj1, obj2);
  }
}
