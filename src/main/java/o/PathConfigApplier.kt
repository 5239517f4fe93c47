/*
 * Writes the config's style and size into the scope's first two data slots through RotationWriter,
 * and attaches the config's read value to the third slot.
 */
package o

private object PathConfigApplier : (PathScope) -> Unit {
  override fun invoke(scope: PathScope) {
    RotationWriter.write(scope.dataA(), scope.config().style())
    RotationWriter.write(scope.dataB(), scope.config().size())
    PathNames.attach(scope.dataC(), scope.config().read())
  }
}
