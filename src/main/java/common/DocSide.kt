package common

/** The side of the document that the turnover payment presenter works on; the module hands it to the presenter. */
interface DocSide
