package widgets

/** The Material 3 switch (with its track decoration tint) that the switches of this package extend. */
typealias PagoSwitchBase = com.google.android.material.materialswitch.MaterialSwitch
