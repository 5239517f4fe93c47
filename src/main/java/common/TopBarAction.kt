package common

/** An action of a Pago screen's top bar; the activity view model hands each click on to its collectors. */
interface TopBarAction
