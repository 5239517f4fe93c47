/*
 * Holds one pointer input event as an immutable value, with id, offsets and type kept as packed
 * Long or Int fields. equals, hashCode and toString handle those packed fields through the
 * PointerIdValue, OffsetValue and PointerTypeValue helpers rather than as plain numbers. All three
 * methods list the fields in the same order and must be changed together when a field is added.
 */
package o

class PointerEventData private constructor(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val issuesEnterExit: Boolean,
    val historical: List<HistoricalPointerChange>,
    val scrollDelta: Long,
    val originalEventPosition: Long
) {
    // Public constructor; the trailing marker only sets it apart from the private one
    constructor(
        id: Long,
        uptime: Long,
        positionOnScreen: Long,
        position: Long,
        down: Boolean,
        pressure: Float,
        type: Int,
        issuesEnterExit: Boolean,
        historical: List<HistoricalPointerChange>,
        scrollDelta: Long,
        originalEventPosition: Long,
        marker: Byte
    ) : this(id, uptime, positionOnScreen, position, down, pressure, type, issuesEnterExit, historical,
            scrollDelta, originalEventPosition)

    /**
     * Starts from the id's hash and folds in every field in declaration order as 31 * result +
     * fieldHash. The packed fields use the same helpers that equals uses to compare them.
     */
    override fun hashCode(): Int {
        var result = PointerIdValue.idHash(id)
        result = 31 * result + uptime.hashCode()
        result = 31 * result + OffsetValue.offsetHash(positionOnScreen)
        result = 31 * result + OffsetValue.offsetHash(position)
        result = 31 * result + down.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + PointerTypeValue.typeHash(type)
        result = 31 * result + issuesEnterExit.hashCode()
        // Because historical is a List, its hash depends on element order and on each
        // HistoricalPointerChange's own hashCode.
        result = 31 * result + historical.hashCode()
        result = 31 * result + OffsetValue.offsetHash(scrollDelta)
        result = 31 * result + OffsetValue.offsetHash(originalEventPosition)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerEventData) return false
        if (!PointerIdValue.idEquals(id, other.id)) return false
        if (uptime != other.uptime) return false
        if (!OffsetValue.offsetEquals(positionOnScreen, other.positionOnScreen)) return false
        if (!OffsetValue.offsetEquals(position, other.position)) return false
        if (down != other.down) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This keeps the check consistent with pressure.hashCode().
        if (pressure.compareTo(other.pressure) != 0) return false
        if (!PointerTypeValue.typeEquals(type, other.type)) return false
        if (issuesEnterExit != other.issuesEnterExit) return false
        // List equality is element-wise and order-sensitive, matching the hash above.
        if (historical != other.historical) return false
        if (!OffsetValue.offsetEquals(scrollDelta, other.scrollDelta)) return false
        return OffsetValue.offsetEquals(originalEventPosition, other.originalEventPosition)
    }

    override fun toString(): String {
        // The label reads PointerInputEventData rather than the class name. Ids, offsets and type
        // are rendered through helpers instead of appearing as raw numbers.
        return "PointerInputEventData(id=${PointerIdValue.idString(id)}, " +
                "uptime=$uptime, positionOnScreen=${offsetString(positionOnScreen)}, " +
                "position=${offsetString(position)}, " +
                "down=$down, pressure=$pressure, " +
                "type=${PointerTypeValue.typeString(type)}, " +
                "issuesEnterExit=$issuesEnterExit, " +
                "historical=$historical, scrollDelta=${offsetString(scrollDelta)}, " +
                "originalEventPosition=${offsetString(originalEventPosition)})"
    }

    // Offsets are formatted through the offset member dispatcher
    private fun offsetString(value: Long): String {
        // Passes the offset as the only array element. The last argument is taken from the current
        // time, so it differs from call to call.
        return OffsetValue.callMember(arrayOf<Any?>(value), 1569662821, -1569662821,
                System.currentTimeMillis().toInt()) as String
    }
}
