package o

/** The salary porting limits that the limits use case loads: the one the tree holds as common.SalaryPortingLimitsResult. */
typealias LoadingFragmentCompanion = common.SalaryPortingLimitsResult
