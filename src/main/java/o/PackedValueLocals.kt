/*
 * Shares one local that defaults to a PackedValue built from the companion's default.
 */
@file:JvmName("PackedValueLocals")

package o

private val defaultLocal: LocalValue<PackedValue> =
    Locals.localOf { PackedValue.of(PackedValue.Companion.defaultValue()) }

fun packedValueLocal(): LocalValue<PackedValue> {
    return defaultLocal
}
