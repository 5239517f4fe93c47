package core

/** Sets the app's language back to the one the user chose, after the app was installed again. */
abstract class ResetUserLanguageAfterReinstallUseCase : RequestLaunchUseCase<Unit>()
