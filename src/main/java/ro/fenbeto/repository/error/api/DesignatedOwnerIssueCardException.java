package ro.fenbeto.repository.error.api;

import ro.fenbeto.repository.error.base.ApiErrorException;

import domain.ApiErrorDetails;

/** The server's error of that name, mapped from its error code. */
public final class DesignatedOwnerIssueCardException extends ApiErrorException {
    public DesignatedOwnerIssueCardException() {
        super((byte) 0);
    }

    public DesignatedOwnerIssueCardException(int code, ApiErrorDetails details) {
        super(code, details);
    }
}
