package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for the activity's view model.
 *
 * No extras factory is set, so the activity's default [CreationExtras] are returned.
 *
 * @param activity The activity whose default [CreationExtras] are used.
 */
class CreationExtrasSupplier(
  private val activity: ComponentActivity
) : () -> CreationExtras {
  private val extrasFactory: (() -> CreationExtras)? = null

  /**
   * extrasFactory is always null here, so this always returns the activity's default extras.
   */
  override fun invoke(): CreationExtras =
    extrasFactory?.invoke() ?: activity.defaultViewModelCreationExtras
}
