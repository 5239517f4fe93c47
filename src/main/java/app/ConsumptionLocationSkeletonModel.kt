package app

/** The state model of [ConsumptionLocationSkeletonView]; its skeleton layout binds no field of it. */
class ConsumptionLocationSkeletonModel
