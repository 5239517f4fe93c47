/*
 * Represents a navigation direction that has only an action id and an empty argument bundle, so
 * equality, hashing and the string form depend on the action id alone.
 */
package app

import android.os.Bundle
import androidx.navigation.NavDirections

public class ActionOnlyDirections(override val actionId: Int) : NavDirections {
  override val arguments: Bundle = Bundle()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other == null || this::class != other::class) {
      return false
    }

    other as ActionOnlyDirections

    if (actionId != other.actionId) {
      return false
    }

    return true
  }

  /**
   * The hash is the action id plus 31, so an action id of 5 hashes to 36.
   */
  override fun hashCode(): Int {
    var result = actionId
    result += 31
    return result
  }

  public override fun toString(): String = "ActionOnlyNavDirections(actionId=$actionId)"
}
