package o

/** The value that [WorkflowModuleCompanionFitSystemWindows] takes; its callers only hold it and read no member of it. */
class WorkUpdate
