package core

/** The target that a [TextTarget] points its text at. */
class TargetInfo
