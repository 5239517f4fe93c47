/*
 * Works like the config applier, except that the first slot and the two name slots take their
 * values from three injected PathValues. Size still comes from the config, and Rotation.fallback
 * is written into the scope last.
 */
package o

private class PathValueApplier(
  private val write: PathValue,
  private val read: PathValue,
  private val style: PathValue,
) : (PathScope) -> Unit {
  override fun invoke(scope: PathScope) {
    RotationWriter.write(scope.dataA(), write.write())
    RotationWriter.write(scope.dataB(), scope.config().size())
    PathNames.attach(scope.dataD(), read.read())
    PathNames.attach(scope.dataC(), style.value())
    scope.write(Rotation.fallback)
  }
}
