/*
 * Holds a default isLayoutSuppressed wrapped with offsets 0 and 0, plus a helper that runs an
 * input through a setViewCacheExtension.
 */
package o;

public final class LayoutIdElement
{
  private static final isLayoutSuppressed IconCompatParcelizer;
  
  static
  {
    isLayoutSuppressed.ActivityViewModelLazyKt companion = isLayoutSuppressed.ActivityViewModelLazyKt;
    isLayoutSuppressed suppressed = companion.IconCompatParcelizer();
    IconCompatParcelizer = (isLayoutSuppressed) new ForceUpdateElement(suppressed, 0, 0);
  }
  
  public static final setScrollingTouchSlop IconCompatParcelizer(setViewCacheExtension extension, getLiveDataInternal input)
  {
    setScrollingTouchSlop slop = extension.RemoteActionCompatParcelizer(input);
    getLiveDataInternal output = slop.RemoteActionCompatParcelizer();
    isLayoutSuppressed suppressed = slop.ActivityViewModelLazyKt();
    int i = input.length();
    int j = slop.RemoteActionCompatParcelizer().length();
    // Wraps the result's isLayoutSuppressed with the input length and the output length, so an
    // input of length 5 mapped to length 8 gives ForceUpdateElement(suppressed, 5, 8).
    isLayoutSuppressed mapped = (isLayoutSuppressed) new ForceUpdateElement(suppressed, i, j);
    return new setScrollingTouchSlop(output, mapped);
  }
  
  public static final isLayoutSuppressed IconCompatParcelizer()
  {
    return IconCompatParcelizer;
  }
}
