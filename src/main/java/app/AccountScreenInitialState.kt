/*
 * Singleton factory whose invocation returns the state value produced by StateValues.of(true).
 */
package app

import kotlin.jvm.internal.Lambda

internal object AccountScreenInitialState : Lambda<StateValue<Boolean>>(0), Function0<StateValue<Boolean>> {
  override operator fun invoke(): StateValue<Boolean> {
    return createState()
  }

  fun createState(): StateValue<Boolean> {
    return StateValues.of(true)
  }
}
