package o

/** The configuration data that a data view model loads. */
class ConfigurationData
