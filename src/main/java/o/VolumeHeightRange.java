/*
 * A TransactionRange whose usable constructor hands
 * VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0.zzb to its superclass.
 */
package o;

public final class VolumeHeightRange
  extends TransactionRange
{
  VolumeHeightRange(ExpandablePillViewvolumePillWidthAnimator2 marker)
  {
    super(VolumeWarningViewvolumePillHeightAnimator2ExternalSyntheticLambda0.zzb);
  }

  private VolumeHeightRange()
  {
    super(null);
    throw null;
  }
}
