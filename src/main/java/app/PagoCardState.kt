package app

/** The state of [PagoCardPlaceholderView]; its placeholder layout binds no field of it. */
class PagoCardState
