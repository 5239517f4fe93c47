package o

import core.ScreenConfig

/**
 * Prepares the given [ScreenConfig] and then commits it.
 */
internal object ScreenConfigInitializer : (ScreenConfig) -> Unit {
  override fun invoke(t: ScreenConfig) {
    // prepare runs before commit, both on the same config.
    t.prepare()
    t.commit()
  }
}
