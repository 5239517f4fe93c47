package o

/**
 * The ISO calendar date under its obfuscated name: the serial form (type 3 in common.TypedValueHolder) and the
 * Minguo date built on it (LivenessIntroVideoIndexEmpty.isoDate) are those of ThreeTenBP's LocalDate.
 */
typealias LivenessChallengesLoadingView = org.threeten.bp.LocalDate
