// Stand-in for the User Messaging Platform SDK's form error, as this app calls it.
package com.google.android.ump;

/** Why a consent request or form failed: a code and a readable message. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
