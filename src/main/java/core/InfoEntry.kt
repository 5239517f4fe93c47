package core

/** An entry of core/SenderInfo.kt's list. No caller reads a member of it. */
interface InfoEntry
