/*
 * Runs a save as a deferred Operation: it invokes a no-argument method on the target through a
 * cached reflective lookup, clears GlobalFlags, saves the parameter value, then yields that value
 * as the result.
 */
package app

import java.lang.reflect.Method

class SaveFlagUseCase @InjectConstructor constructor(
  private val repository: FlagRepository,
  private val target: Any
) : UseCase<SaveFlagParams, Boolean>() {

  override fun execute(): Operation<Boolean> {
    return Operation.fromAction {
      // Calls the target's method reflectively.
      try {
        var method = ReflectionCache.methods.get(517564421)
        if (method == null) {
          method = (ReflectionCache.loadClass('\u4cad', 2872, 15) as Class<*>)
            .getMethod("ActivityViewModelLazyKt")
          ReflectionCache.methods.put(517564421, method)
        }
        (method as Method).invoke(target)
      } catch (e: Throwable) {
        // Method.invoke wraps the target's exception in InvocationTargetException, so its cause is
        // rethrown to keep the original type.
        throw e.cause ?: e
      }
      GlobalFlags.set(false)
      repository.save(params().value())
    }.map {
      params().value()
    }
  }
}
