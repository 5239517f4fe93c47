package app

/**
 * The region of the app's market, as its callers name it (app/EnumNameMapper.java parses RO and IT, the screens compare
 * with Region.RO and Region.IT, app/LabeledField.kt lists them).
 */
enum class Region {
    RO,
    IT,
}
