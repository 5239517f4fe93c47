package app

/** A condition under which a [Question] is not available. */
class AvailabilityCondition
