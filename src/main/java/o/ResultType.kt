package o

/** The kind of a country selection result (`CountrySelectionResult`); no caller reads its members. */
interface ResultType
