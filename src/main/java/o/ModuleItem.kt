package o

/** The value that [ModuleNoOpAction] takes; its callers only hold it and read no member of it. */
class ModuleItem
