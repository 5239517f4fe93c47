package app

/** The configuration of one module of a flow. */
class ConfigOption
