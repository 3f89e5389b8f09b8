// Stand-in for Play Core's in-app update error (InstallException), as this app calls it.
package app.updateerrors;

/** A failed update request; errorCode -9 means the update service is not available. */
public final class UpdateException extends Exception {
    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
