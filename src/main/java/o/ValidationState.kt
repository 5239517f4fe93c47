package o

/** A validation that carries a state code, as [IsActiveOrBlockedChecker] reads it. */
interface ValidationState {
    val state: String?
}
