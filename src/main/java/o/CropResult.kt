package o

/** The outcome of cropping a captured image, as the capture flow loads it. */
class CropResult
