/*
 * Runs the service locator's checker on the two parameters and wraps its Boolean result in an
 * Outcome, mapped unchanged.
 */
package o

public class DRBGHybridSecureRandom @Injectable constructor() : UseCase<DRBGMappings, Boolean>() {
    public override fun execute(): Outcome<Boolean> {
        return Outcome.Factory.of(Outcome.Companion) {
            ServiceLocator.INSTANCE.checker().check(params().first(), params().second())
        }.map(DRBGHybridSecureRandomResultMapper)
    }
}
