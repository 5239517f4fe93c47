/*
 * Suspend extension on SharedElementCallback that returns IconCompatParcelizer()'s result.
 */
package o

import o.SharedElementCallback

suspend fun SharedElementCallback.SelfieCaptureLaunchCoroutine() = IconCompatParcelizer()
