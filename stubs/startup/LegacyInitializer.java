// Stand-in for the startup helper the application's constructor creates.
package startup;

import android.app.Application;

/** Nothing needs setting up before the application's onCreate on this platform. */
public final class LegacyInitializer {
    /** kind is the decompiled constructor's tag (the app passes 4). */
    public LegacyInitializer(Application application, int kind) {
    }
}
