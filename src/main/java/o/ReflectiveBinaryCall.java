package o;

/** A Kotlin property reference with two receivers: calls its getter with both and returns the result. */
public final class ReflectiveBinaryCall extends kotlin.jvm.internal.PropertyReference2Impl {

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
 return		getGetter().call(obj1, obj2);
  }
}
