package core

/** Takes values one at a time; written from core/LauncherHost.kt, which hands it a payload through [read]. */
interface ValueSink<T> {
    fun read(value: T)
}
