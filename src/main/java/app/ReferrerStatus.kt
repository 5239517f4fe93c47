package app

/** Outcome of reading the install referrer: [OK] when its details were read, [UNAVAILABLE] otherwise. */
enum class ReferrerStatus {
    OK,
    UNAVAILABLE,
}
