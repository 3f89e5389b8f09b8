// Stand-in for the Google Mobile Ads SDK's adapter status (AdapterStatus), as this app reads it.
package t2;

/** The initialization status of one adapter. */
public final class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    /** Milliseconds the adapter took to initialize. */
    public int b() {
        return latency;
    }
}
