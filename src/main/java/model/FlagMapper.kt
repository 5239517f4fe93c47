@file:JvmName("FlagMapper")

package model

/**
 * Builds a [FlagModel] from the flag of [state].
 */
public fun toFlagModel(state: FlagSource): FlagModel {
  val threefish = state.flag()
  return FlagModel(threefish)
}
