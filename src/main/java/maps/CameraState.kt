package maps

/** The camera of a map, as the map's settings updaters keep it; they store it and read nothing from it. */
class CameraState
