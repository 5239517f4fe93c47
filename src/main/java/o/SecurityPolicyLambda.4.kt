package o

import kotlin.jvm.internal.Lambda

internal class SecurityPolicyLambda(
  internal val policyKeyModule: SecurityPolicyKeyModule,
  internal val viewModelsResponse: Int,
  internal val `switch`: ViewModelsSwitch
) : Lambda<Unit>(0), Function0<Unit> {
  public override fun invoke() {
    schedule()
  }

  public fun schedule() {
    val interestTypeLambda = InterestTypeLambda(viewModelsResponse,
        `switch`)
    // The interest-type update is handed to the policy module rather than run directly.
    policyKeyModule.execute(interestTypeLambda)
  }
}
