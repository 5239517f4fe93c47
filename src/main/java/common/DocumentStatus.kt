package common

/** The signing status of a document at the public authority (ANAF), as the signing page receives it; the page reads none of its members. */
class DocumentStatus
