/*
 * Declares an empty final public class with no members or behavior.
 */
package o;

public final class DescriptorRegistry {}
