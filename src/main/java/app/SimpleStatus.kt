package app

/** Marker of the statuses that carry nothing but themselves ([StatusTypes.Simple]). */
interface SimpleStatus
