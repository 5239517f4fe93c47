package core

/** The dynamic range of a camera stream (its encoding and bit depth), under the name this package uses. */
typealias RangeSpec = androidx.camera.core.DynamicRange
