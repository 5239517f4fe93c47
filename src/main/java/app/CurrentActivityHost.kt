/*
 * Composition local for the current ActivityHost, which is null wherever no provider sets one.
 */
package app

import androidx.compose.runtime.compositionLocalOf

public val current: ProvidableLocal<ActivityHost?> =
  compositionLocalOf {
    null
  }
