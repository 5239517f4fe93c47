package shared

/** Guards the app's stored data: injected into the application. */
interface RepoGuardian
