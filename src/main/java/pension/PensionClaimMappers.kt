/*
 * Converts pension claims between the request-entity form and the PensionClaim model, plus a list
 * helper that converts each entity with one shared context. In each direction, two constructor
 * arguments come from dispatch calls on the receiver instead of plain properties.
 */
package pension

fun PensionClaimRequestEntity.fromFactory(context: String): PensionClaim {
    val rawType = type
    val typeName = type
    var claimType: PensionClaimType = PensionClaimType.UNKNOWN
    try {
        // first throws when no constant's name equals the type string exactly, so unmatched names
        // keep UNKNOWN.
        claimType = PensionClaimType.values().first { it.name == typeName }
    } catch (e: NoSuchElementException) {
        // names without a matching constant keep UNKNOWN
    }
    // The raw type string is passed alongside the resolved enum, so an unmatched value is not
    // lost.
    return PensionClaim(
        rawType,
        context,
        claimType,
        name,
        count,
        isRequired,
        isVisible,
        isEditable,
        PensionClaimRequestEntity.dispatch(
            arrayOf<Any?>(this),
            -1516806868,
            1516806868,
            System.identityHashCode(this)
        ) as Boolean?,
        isEnabled,
        isSelected
    )
}

/**
 * Writes claimType.code, so a claim mapped to UNKNOWN gets UNKNOWN's code back.
 */
fun PensionClaim.toFactory(): PensionClaimRequestEntity =
    PensionClaimRequestEntity(
        claimType.code,
        PensionClaim.dispatch(
            arrayOf<Any?>(this),
            -879803711,
            879803711,
            System.identityHashCode(this)
        ) as String?,
        count,
        isRequired,
        isVisible,
        isEditable,
        isDeletable,
        isEnabled,
        PensionClaim.dispatch(
            arrayOf<Any?>(this),
            678924938,
            -678924937,
            System.identityHashCode(this)
        ) as Boolean
    )

fun List<PensionClaimRequestEntity>.fromFactories(context: String): MutableList<PensionClaim> =
    map { it.fromFactory(context) }.toMutableList()
