/*
 * Error type for having no eligible products, passing byte 0 to ErrorException.
 */
package ro.fenbeto.settings.error;

import com.telreno.network.error.ErrorException;

public final class NoEligibleProductsException extends ErrorException {
  public NoEligibleProductsException() {
    super((byte) 0);
  }
}
