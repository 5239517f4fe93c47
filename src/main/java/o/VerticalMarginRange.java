/*
 * A TransactionRange whose usable constructor hands WidthType.INSTANCE to its superclass.
 */
package o;

public final class VerticalMarginRange
  extends TransactionRange
{
  VerticalMarginRange(getSpeakerSize marker)
  {
    super(WidthType.INSTANCE);
  }

  private VerticalMarginRange()
  {
    super(null);
    throw null;
  }
}
