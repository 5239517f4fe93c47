package domain

/** The details of a consent page, as domain/ConsentPage.kt names them; nothing in the tree reads its fields yet. */
class ConsentPageDetails
