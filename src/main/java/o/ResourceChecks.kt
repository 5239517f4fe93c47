package o

/** The resource checks of this package under the name its collectors use. */
typealias ResourceChecks = ResourceUtils

fun requireResourceOrLiteral(
    argName: String,
    literalValue: Any?, resId: Int?
) {
    // Throws IllegalArgumentException only when both are null. Passing both is accepted.
    require(!(resId == null && literalValue == null)) { "$argName: You must specify a resource ID or literal value" }
}
