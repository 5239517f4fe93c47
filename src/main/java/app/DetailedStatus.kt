package app

/** Marker of the statuses that carry a detail, such as a message ([StatusTypes.Detailed]). */
interface DetailedStatus
