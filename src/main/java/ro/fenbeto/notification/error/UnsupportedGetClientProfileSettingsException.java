/*
 * Defines an ApiErrorException subtype whose only constructor takes no arguments and passes one
 * fixed byte to its superclass.
 */
package ro.fenbeto.notification.error;

import ro.fenbeto.repository.error.base.ApiErrorException;

public final class UnsupportedGetClientProfileSettingsException
extends ApiErrorException
{
    public UnsupportedGetClientProfileSettingsException()
    {
        super((byte) 0);
    }
}
