/*
 * Probes the runtime once, in static initializers, for libcore.io.Memory and for Robolectric, and
 * caches both results.
 */
package o;

final class PlatformDetector {

  private static final Class<?> LIBCORE_MEMORY = loadClass("libcore.io.Memory");
  private static final boolean ROBOLECTRIC =
      loadClass("org.robolectric.Robolectric") != null;

  // Returns null when the class cannot be loaded.
  private static <T> Class<T> loadClass(String className) {
    Class<T> clazz = null;
    try {
      clazz = (Class<T>) Class.forName(className);
    } catch (Throwable ignore) {
    }
    return clazz;
  }

  static boolean isLibcoreOnly() {
    // True only when libcore's Memory class loaded and Robolectric did not.
    return LIBCORE_MEMORY != null && !ROBOLECTRIC;
  }

  static Class<?> libcoreMemoryClass() {
    return LIBCORE_MEMORY;
  }
}
