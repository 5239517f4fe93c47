package o

/** The quality a compression callback receives. */
class CompressionQuality
