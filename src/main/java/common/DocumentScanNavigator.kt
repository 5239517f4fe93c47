package common

/** Opens the document scan for the overdraft camera screens; they pass it on to their base. */
interface DocumentScanNavigator
