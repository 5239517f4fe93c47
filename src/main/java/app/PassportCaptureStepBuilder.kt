package app

/**
 * The token information that a [TokenResponse] carries. No caller reads a member of it; the response
 * only compares it and prints it.
 */
class PassportCaptureStepBuilder
