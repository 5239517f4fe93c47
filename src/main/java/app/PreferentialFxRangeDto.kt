package app

/** An element of CurrencyPreferentialFxRanges.preferentialFxRangeDtoList. Nothing in the app reads one of its fields, so it declares none. */
class PreferentialFxRangeDto
