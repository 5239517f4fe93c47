package o;

final class SystemProps {
  /**
   * This is read once at class load, so later changes to the processor count are not seen.
   */
  private static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();


  /**
   * Retrieves the system property value for the given literal, treating certain failures as a null
   * value rather than an exception.
   *
   * @param propertyName the literal to look up
   * @return the system property value, or null if permission to read the property is denied
   * @see System#getProperty(String)
   */
  public static final String getProperty(String propertyName) {
    String value = null;
    // For safety, guard against security exceptions
    try {
      // A SecurityException is swallowed. Callers then get null both for a missing property and
      // for a denied read.
      value = System.getProperty(propertyName);
    } catch (SecurityException se) {
      // do nothing - leave value set to null
    }
    return value;
  }


  /**
   * Gets the number of processors available to the Java virtual machine.
   * This value is computed once when the class is loaded.
   *
   * @return number of available processors
   * @see Runtime#availableProcessors()
   */
  public static final int availableProcessorCount() {
    return AVAILABLE_PROCESSORS;
  }
}
