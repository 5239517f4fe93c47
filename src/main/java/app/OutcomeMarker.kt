package app

/** Implemented by the outcomes of [Outcomes]; it adds no member of its own. */
interface OutcomeMarker
