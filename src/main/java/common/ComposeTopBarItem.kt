package common

/** An item of the top bar that a Pago screen asks its activity to show; the activity view model only holds it. */
class ComposeTopBarItem
