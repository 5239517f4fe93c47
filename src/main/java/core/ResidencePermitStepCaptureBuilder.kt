package core

/** Builds the capture step of a residence permit; [CaptureStepOptions] holds it. */
class ResidencePermitStepCaptureBuilder
