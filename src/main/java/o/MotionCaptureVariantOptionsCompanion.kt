package o

/** The variant of a motion capture ([SESSION] for an unknown or missing name, see StateMappings). */
enum class MotionCaptureVariantOptionsCompanion {
    SESSION,
    SUPER,
}
