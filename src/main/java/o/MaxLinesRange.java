/*
 * A TransactionRange whose usable constructor hands onTouch.zzb to its superclass.
 */
package o;

public final class MaxLinesRange
  extends TransactionRange
{
  MaxLinesRange(getTurnSoundOnonfido_capture_sdk_core_release marker)
  {
    super(onTouch.zzb);
  }

  private MaxLinesRange()
  {
    super(null);
    throw null;
  }
}
