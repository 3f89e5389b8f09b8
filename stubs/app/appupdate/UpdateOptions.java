// Stand-in for Play Core's in-app update options, as this app calls it.
package app.appupdate;

/** How the update flow is to run; the app only asks for the default flow. */
public final class UpdateOptions {
    public static UpdateOptions defaultOptions() {
        return new UpdateOptions();
    }
}
