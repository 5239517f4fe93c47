/*
 * A TransactionRange whose usable constructor hands TopMarginType.INSTANCE to its superclass.
 */
package o;

public final class LineSpacingRange
  extends TransactionRange
{
  LineSpacingRange(MethodSwitchMap marker)
  {
    super(TopMarginType.INSTANCE);
  }

  private LineSpacingRange()
  {
    super(null);
    throw null;
  }
}
