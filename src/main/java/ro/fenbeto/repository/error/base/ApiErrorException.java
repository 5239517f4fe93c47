package ro.fenbeto.repository.error.base;

import com.telreno.network.error.ErrorException;

import o.domain;

public class ApiErrorException extends ErrorException {
    private int code;
    private domain data;

    public ApiErrorException() {
        this((byte) 0);
    }

    public ApiErrorException(byte unused) {
        this(0, null);
    }

    public ApiErrorException(int code, domain domain) {
        super((byte) 0);
        this.code = code;
        this.data = domain;
    }

    public final void setData(domain domain) {
        this.data = domain;
    }

    public final int getCode() {
        return this.code;
    }

    public final domain getData() {
        return this.data;
    }
}
