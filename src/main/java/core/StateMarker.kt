package core

/** The states of [States] stand on this type. */
interface StateMarker
