package domain

/** The details that [ActivityStateLiveDataFactory] loads for a key through the hosted web module. */
class Details
