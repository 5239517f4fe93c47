package app

/** The base of the results that an image fetch gives back, such as a [DrawableResult]. */
abstract class ImageLoadResult
