package o

/** The module that [ModuleFlags] holds; its callers only hold it (and hash it) and read no member of it. */
class ModuleInfo
