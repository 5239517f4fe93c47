package o

fun requireResourceOrLiteral(
    argName: String,
    literalValue: Any?, resId: Int?
) {
    // Throws IllegalArgumentException only when both are null. Passing both is accepted.
    require(!(resId == null && literalValue == null)) { "$argName: You must specify a resource ID or literal value" }
}
