package common

/** The JSON of an animation that a tab shows, as it was loaded. */
class AnimationJson(val json: String)
