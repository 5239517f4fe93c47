package app

/** An element of NonEuCountryList.nonEuCountryDtos. Nothing in the app reads one of its fields, so it declares none. */
class NonEuCountryDto
