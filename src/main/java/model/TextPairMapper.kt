@file:JvmName("TextPairMapper")

package model

/**
 * Builds a [TextPair] from the two texts of [state].
 */
public fun toTextPair(state: TextPairSource): TextPair {
  val threefish = state.primaryText()
  val blockSizeBytes = state.secondaryText()
  return TextPair(threefish, blockSizeBytes)
}
