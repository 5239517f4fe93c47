package o

/** The value that [ListReadLambda] takes; its callers only hold it and read no member of it. */
class WebViewEvent
