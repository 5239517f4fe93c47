package o

import kotlin.jvm.internal.Lambda

internal class WriteCallback(
  private val write: (getStoreCertificates.write) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
  override operator fun invoke() {
    dispatchWrite()
  }

  fun dispatchWrite() {
    write(getStoreCertificates.write.write_2())
  }
}
