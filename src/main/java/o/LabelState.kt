/*
 * View state holding a flag, a text and an entry list, each wrapped in Available, with false or
 * empty defaults.
 */
package o

import shared.ViewState

import domain.Available

public data class LabelState(
  val flag: Available<Boolean> = Available<Boolean>(false),
  val text: Available<String> = Available<String>(""),
  val entries: Available<List<SurfaceTextureListener>> = Available<List<SurfaceTextureListener>>(emptyList())
) : ViewState
