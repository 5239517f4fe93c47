package core

/** The entries of [Messages] are messages. */
interface Message
