package shared

/** The intro that the face capture shows before it starts. */
interface FaceCaptureIntro
