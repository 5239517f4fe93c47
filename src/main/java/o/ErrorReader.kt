package o

/** The reader that `KeyCheckLambda` checks through its call route; no caller here reads its members. */
class ErrorReader
