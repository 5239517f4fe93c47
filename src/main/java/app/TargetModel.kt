package app

/** The target that TargetHolder.target holds. Nothing in the app reads one of its fields, so it declares none. */
class TargetModel
