/*
 * Yields true only when digest is not excluded and dstu is eligible; dstu is skipped once digest
 * is excluded.
 */
package app

public class EligibilityCondition @AutoInject constructor(
  private val digest: ExclusionState,
  private val dstu: EligibilityState,
) : ConditionProvider<Boolean>() {
  public override fun evaluate(): Evaluation<Boolean> {
    return Evaluation.of {
      !digest.isExcluded() && dstu.isEligible()
    }
  }
}
