/*
 * Defers reading the response's value until invoked, then returns what StatusResponse.read gives.
 */
package o

import app.StatusResponse

internal class ResultValueReader(
  private val session: StatusResponse
) : () -> String {
  override fun invoke(): String = session.read()
}
