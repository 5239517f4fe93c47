/*
 * Use case that runs the injected ValueChecker on the current params' value and returns its
 * Outcome.
 */
package app

public class ValueCheckUseCase(private val mac: ValueChecker) : UseCase<ValueCheckParams, Boolean>() {

    public override fun execute(): Outcome<Boolean> = mac(params().value)
}
