/*
 * Another empty Unit callback whose invoke has no side effects.
 */
package o

internal object EmptyUnitLambdaC : Function0<Unit> {
  public override operator fun invoke() {
  }
}
