// Stand-in for the Google Mobile Ads SDK's initialization status (InitializationStatus), as this app reads it.
package t2;

import java.util.Map;

/** The status of each adapter, by adapter class name. */
public final class b_2 {
    private final Map<String, a_2> statuses;

    public b_2(Map<String, a_2> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a_2> e() {
        return statuses;
    }
}
