package domain

/** The answer to starting a document of the recurrent payments screen, as its state slot holds it. */
class DocumentStart
