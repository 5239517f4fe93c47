package o

/** One active phone number of `ErrorTypeMultipleFaces`; no caller reads its members. */
class ErrorTypeCompanion
