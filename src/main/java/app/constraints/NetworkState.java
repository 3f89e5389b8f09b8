/*
 * An immutable set of four network flags, compared by value so that the tracker can drop repeated
 * reports.
 */
package app.constraints;

/** The state of the active network. */
public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) obj;
        return isConnected == other.isConnected && isValidated == other.isValidated && isMetered == other.isMetered
                && isNotRoaming == other.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag sets its own hex digit, so the sixteen combinations give sixteen distinct
        // hashes; for example, connected and metered give 1 + 256 = 257.
        return (isConnected ? 1 : 0) + (isValidated ? 16 : 0) + (isMetered ? 256 : 0) + (isNotRoaming ? 4096 : 0);
    }

    @Override
    public String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", isConnected, isValidated, isMetered, isNotRoaming);
    }
}
