package common

/** The application data that the start-up loads; the callback hands it to the start-up model. */
class ApplicationData
