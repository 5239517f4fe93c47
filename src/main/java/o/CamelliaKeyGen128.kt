/*
 * Keeps a single no-op composable lambda; write returns that same instance.
 */
package o

import androidx.compose.runtime.Composable

object CamelliaKeyGen128 {

  val read: @Composable () -> Unit = {

  }
  fun write(): @Composable () -> Unit {
    return read
  }
}
