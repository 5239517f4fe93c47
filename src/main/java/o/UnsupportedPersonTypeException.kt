package o

/** Thrown where a person of a type that the car insurance part does not map (only RcaPerson is mapped) is asked for; [code] is the caller's reason code. */
class UnsupportedPersonTypeException(val code: Byte) : IllegalArgumentException("person type not supported (code $code)")
