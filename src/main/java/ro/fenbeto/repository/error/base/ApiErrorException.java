/*
 * Exception for an API error that carries an integer code and an ApiErrorDetails payload. The
 * no-argument and byte constructors both end in the two-argument one with code 0 and null data,
 * and the superclass always gets byte zero.
 */
package ro.fenbeto.repository.error.base;

import com.telreno.network.error.ErrorException;

import domain.ApiErrorDetails;

public class ApiErrorException extends ErrorException {
    private int code;
    private ApiErrorDetails data;

    public ApiErrorException() {
        this((byte) 0);
    }

    public ApiErrorException(byte unused) {
        this(0, null);
    }

    public ApiErrorException(int code, ApiErrorDetails domain) {
        super((byte) 0);
        this.code = code;
        this.data = domain;
    }

    public final void setData(ApiErrorDetails domain) {
        this.data = domain;
    }

    public final int getCode() {
        return this.code;
    }

    public final ApiErrorDetails getData() {
        return this.data;
    }
}
