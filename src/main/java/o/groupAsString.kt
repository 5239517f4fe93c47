package o

/** The scope that group-inserting content runs in; [GroupInserter] is one. */
interface groupAsString
