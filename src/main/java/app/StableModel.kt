package app

/** The model that a [ModelHolder] holds. */
class StableModel
