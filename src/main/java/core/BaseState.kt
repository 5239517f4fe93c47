package core

/** The state groups of [StateModel] stand on this type. */
interface BaseState
