/*
 * Error type for sending the benefits email, passing byte 0 to ErrorException.
 */
package ro.fenbeto.settings.error;

import com.telreno.network.error.ErrorException;

public final class SendBenefitsEmailError extends ErrorException {
  public SendBenefitsEmailError() {
    super((byte) 0);
  }
}
