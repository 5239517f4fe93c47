/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package o

internal object EmptyUnitLambdaA : Function0<Unit> {
  public override operator fun invoke() {
  }
}
