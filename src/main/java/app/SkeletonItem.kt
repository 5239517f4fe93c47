package app

/** The state model of [BillsSkeletonView]; its skeleton layout binds no field of it. */
class SkeletonItem
