package o

/** One option of a [PagoProviderItem]. */
class ProviderOption
