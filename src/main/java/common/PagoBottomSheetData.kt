package common

/** The pago bottom sheet data that its callers hand on; they read none of its members. */
class PagoBottomSheetData
