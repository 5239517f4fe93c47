/*
 * Builds two MapSchema instances once, at class load. One is created reflectively from the
 * protobuf class when that class can be loaded and constructed; the other is a plain fallback.
 */
package o;

final class ReflectiveInstanceHolder {
  private static final MapSchema reflectiveInstance;
  
  private static final MapSchema fallbackInstance;
  
  static {
    MapSchema str = null;
    // Any failure here is swallowed, so reflectiveInstance() may return null.
    try {
      Class<?> gmsClass = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      str = (MapSchema) gmsClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
    } catch (Exception gmsClass) {
      // class not available: the reflective instance stays null
    }
    reflectiveInstance = str;
    fallbackInstance = new MapSchema();
  }
  
  static MapSchema fallbackInstance() {
    return fallbackInstance;
  }
  
  static MapSchema reflectiveInstance() {
    return reflectiveInstance;
  }
}
