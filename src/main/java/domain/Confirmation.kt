package domain

/** The answer to a confirmed request, as a reducer's slot holds it; no part of it is read by its callers. */
class Confirmation
