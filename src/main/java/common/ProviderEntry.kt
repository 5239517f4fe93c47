package common

/** An entry of [PagoProviderData]'s list, as that class names it; nothing in the tree reads its fields yet. */
class ProviderEntry
