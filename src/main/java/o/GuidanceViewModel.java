/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package o;

public final class GuidanceViewModel
{
  public GuidanceViewModel() {}
}
