/*
 * Does nothing when invoked; fits wherever a Unit callback is required.
 */
package o

internal object EmptyUnitLambdaB : Function0<Unit> {
  public override operator fun invoke() {
  }
}
