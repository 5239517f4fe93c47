package domain

/** The content that [SetTextLiveDataFactory] loads for a key through the hosted web module. */
class Content
