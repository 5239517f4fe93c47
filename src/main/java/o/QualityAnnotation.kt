package o

/** The quality annotation a quality callback receives. */
class QualityAnnotation
