package common

/** The salary porting limits result that its callers hand on; they read none of its members. */
class SalaryPortingLimitsResult
