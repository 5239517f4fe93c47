package app.pago.rca.ui.picker

/** What the radio group screen lists: the custom policy periods, the fuel types or the car's purposes. */
enum class CarDataType {
    DATE,
    FUEL,
    PURPOSE,
}
