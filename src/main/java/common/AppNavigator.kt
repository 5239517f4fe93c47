package common

/** Opens the app's screens for the overdraft view models, which pass it on to their base. */
interface AppNavigator
