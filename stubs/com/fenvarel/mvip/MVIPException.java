// Stand-in for the exception of the one-time-password (VIP credential) SDK, which is on no registry and not in the tree.
// The SDK code in the tree throws it with an error code, a cause, or the server's reason code and status message.
package com.fenvarel.mvip;

public class MVIPException extends Exception {

    public enum ErrorCode {
        E_CRYPTO_BAD_CIPHER,
        E_CRYPTO_DECRYPT_PDU_BAD_CIPHER,
        E_CRYPTO_DECRYPT_PDU_GENERAL,
        E_CRYPTO_ENCRYPT_SECRET_BAD_CIPHER,
        E_CRYPTO_ENCRYPT_SECRET_GENERAL,
        E_CRYPTO_NEW_CREDENTIAL_GENERAL,
        E_CYPTO_DECRYPT_PDU_BAD_ARG,
        E_DEVICE_HYGIENE_GENERAL_FAILED,
        E_FAILED_TO_VERIFY_ROOTCERT,
        E_FILE_GENERAL,
        E_FILE_IO,
        E_FILE_IO_CREATE,
        E_FILE_IO_DIRCREATE,
        E_FILE_IO_FILENOTFOUND,
        E_GENERAL_CREDENTIALID_NOT_FOUND,
        E_GENERAL_CREDENTIAL_ENCODE,
        E_GENERAL_FINGERPRINT_EXTRACT,
        E_GENERAL_INVALID_OTPLENGTH,
        E_GENERAL_JSON_PARSE_INVALID_FIELD,
        E_GENERAL_PARAMETER_INVALID,
        E_GENERAL_PARAMETER_NULL_TOVAULT,
        E_GENERAL_VAULT_LIMITEXCEEDED,
        E_GENERAL_VAULT_MIGRATION_FAILED,
        E_NET_BAD_HTTP_RESULT,
        E_NET_CONNECT_FAILED,
        E_NET_GENERAL,
        E_NET_GOT_REDIRECT,
        E_NET_INVALID_PARAMETER,
        E_NET_IO,
        E_NET_NO_RSP_DATA,
        E_NET_RECEIVE_RESPONSE_ERROR,
        E_NET_XML_GENERAL,
        E_NET_XML_WRONG_SERVER_TIME,
        E_NO_INTERNET_PERMISSION,
        E_NO_READ_PHONE_STATE_PERMISSION,
        E_SCAN_IN_PROGRESS,
        E_SETTOKEN_FAILURE
    }

    /** The same codes under the name that part of the SDK code uses for them. */
    public static final class write {
        private write() {
        }

        public static final ErrorCode E_CRYPTO_BAD_CIPHER = ErrorCode.E_CRYPTO_BAD_CIPHER;
        public static final ErrorCode E_CRYPTO_DECRYPT_PDU_BAD_CIPHER = ErrorCode.E_CRYPTO_DECRYPT_PDU_BAD_CIPHER;
        public static final ErrorCode E_CRYPTO_DECRYPT_PDU_GENERAL = ErrorCode.E_CRYPTO_DECRYPT_PDU_GENERAL;
        public static final ErrorCode E_CRYPTO_ENCRYPT_SECRET_BAD_CIPHER = ErrorCode.E_CRYPTO_ENCRYPT_SECRET_BAD_CIPHER;
        public static final ErrorCode E_CRYPTO_ENCRYPT_SECRET_GENERAL = ErrorCode.E_CRYPTO_ENCRYPT_SECRET_GENERAL;
        public static final ErrorCode E_CRYPTO_NEW_CREDENTIAL_GENERAL = ErrorCode.E_CRYPTO_NEW_CREDENTIAL_GENERAL;
        public static final ErrorCode E_CYPTO_DECRYPT_PDU_BAD_ARG = ErrorCode.E_CYPTO_DECRYPT_PDU_BAD_ARG;
        public static final ErrorCode E_DEVICE_HYGIENE_GENERAL_FAILED = ErrorCode.E_DEVICE_HYGIENE_GENERAL_FAILED;
        public static final ErrorCode E_FILE_GENERAL = ErrorCode.E_FILE_GENERAL;
        public static final ErrorCode E_FILE_IO = ErrorCode.E_FILE_IO;
        public static final ErrorCode E_FILE_IO_CREATE = ErrorCode.E_FILE_IO_CREATE;
        public static final ErrorCode E_FILE_IO_DIRCREATE = ErrorCode.E_FILE_IO_DIRCREATE;
        public static final ErrorCode E_FILE_IO_FILENOTFOUND = ErrorCode.E_FILE_IO_FILENOTFOUND;
        public static final ErrorCode E_GENERAL_CREDENTIALID_NOT_FOUND = ErrorCode.E_GENERAL_CREDENTIALID_NOT_FOUND;
        public static final ErrorCode E_GENERAL_CREDENTIAL_ENCODE = ErrorCode.E_GENERAL_CREDENTIAL_ENCODE;
        public static final ErrorCode E_GENERAL_FINGERPRINT_EXTRACT = ErrorCode.E_GENERAL_FINGERPRINT_EXTRACT;
        public static final ErrorCode E_GENERAL_INVALID_OTPLENGTH = ErrorCode.E_GENERAL_INVALID_OTPLENGTH;
        public static final ErrorCode E_GENERAL_JSON_PARSE_INVALID_FIELD = ErrorCode.E_GENERAL_JSON_PARSE_INVALID_FIELD;
        public static final ErrorCode E_GENERAL_PARAMETER_INVALID = ErrorCode.E_GENERAL_PARAMETER_INVALID;
        public static final ErrorCode E_GENERAL_PARAMETER_NULL_TOVAULT = ErrorCode.E_GENERAL_PARAMETER_NULL_TOVAULT;
        public static final ErrorCode E_GENERAL_VAULT_LIMITEXCEEDED = ErrorCode.E_GENERAL_VAULT_LIMITEXCEEDED;
        public static final ErrorCode E_GENERAL_VAULT_MIGRATION_FAILED = ErrorCode.E_GENERAL_VAULT_MIGRATION_FAILED;
        public static final ErrorCode E_NET_CONNECT_FAILED = ErrorCode.E_NET_CONNECT_FAILED;
        public static final ErrorCode E_NET_GENERAL = ErrorCode.E_NET_GENERAL;
        public static final ErrorCode E_NET_IO = ErrorCode.E_NET_IO;
        public static final ErrorCode E_NET_RECEIVE_RESPONSE_ERROR = ErrorCode.E_NET_RECEIVE_RESPONSE_ERROR;
        public static final ErrorCode E_NET_XML_GENERAL = ErrorCode.E_NET_XML_GENERAL;
        public static final ErrorCode E_NET_XML_WRONG_SERVER_TIME = ErrorCode.E_NET_XML_WRONG_SERVER_TIME;
        public static final ErrorCode E_NO_READ_PHONE_STATE_PERMISSION = ErrorCode.E_NO_READ_PHONE_STATE_PERMISSION;
        public static final ErrorCode E_SCAN_IN_PROGRESS = ErrorCode.E_SCAN_IN_PROGRESS;
        public static final ErrorCode E_SETTOKEN_FAILURE = ErrorCode.E_SETTOKEN_FAILURE;
    }

    private final ErrorCode errorCode;
    private final int reasonCode;

    public MVIPException(ErrorCode errorCode) {
        super(errorCode.name());
        this.errorCode = errorCode;
        this.reasonCode = 0;
    }

    public MVIPException(ErrorCode errorCode, Throwable cause) {
        super(errorCode.name(), cause);
        this.errorCode = errorCode;
        this.reasonCode = 0;
    }

    /** A failure that the server reported: its reason code and status message. */
    public MVIPException(int reasonCode, String statusMessage) {
        super(statusMessage);
        this.errorCode = null;
        this.reasonCode = reasonCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public int getReasonCode() {
        return reasonCode;
    }
}
