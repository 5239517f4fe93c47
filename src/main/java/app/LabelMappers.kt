/*
 * Extension that converts a LabelDto into a LabelModel, turning null text into an empty string.
 */
@file:JvmName("LabelMappers")

package app

public fun LabelDto.toLabelModel(): LabelModel =
  LabelModel(this.text() ?: "")
