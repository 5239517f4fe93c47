package app

/** A dependency app/AmountBreakdown.kt holds and hands out. No caller reads a member of it. */
interface InfoBindsModule
