/*
 * Zero-argument callback whose invocation has no effect.
 */
package app

import kotlin.jvm.internal.Lambda

internal object AccountScreenNoOp : Lambda<Unit>(0), Function0<Unit> {

  override operator fun invoke() {
  }
}
