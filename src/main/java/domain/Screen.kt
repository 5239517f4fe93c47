package domain

/** The screens whose opening the app reports as a metric. */
enum class Screen {
    LOGIN_APP
}
