package o

/** An entry of [getBoundingBox]'s question list; its only caller reads no member of it. */
class getConfidenceScore
