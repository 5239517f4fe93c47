package core

/** The threshold that a validation transform of [Transforms] checks against. */
class Threshold
