package domain

/** The app configuration that [ConfigSource] loads through the analytics binding. */
class AppConfig
