package app

/** The state model of [EmptyStateView]; its layout binds no field of it. */
class EmptyStateModel
