package maps

/** The click callbacks of a map, as the map's settings updaters keep them; they store them and read nothing from them. */
class ClickListeners
