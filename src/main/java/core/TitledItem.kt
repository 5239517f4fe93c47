package core

/** A page of a titled [PageGroup]. */
class TitledItem
