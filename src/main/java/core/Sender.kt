package core

/** The sender of core/SenderInfo.kt. No caller reads a member of it. */
interface Sender
