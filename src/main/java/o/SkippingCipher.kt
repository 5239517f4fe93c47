package o

/** The screen that its lambdas send their click events to through a call route; no caller here reads its members. */
interface SkippingCipher
