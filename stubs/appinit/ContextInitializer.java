// Stand-in for the Play services application-context holder the application initializes first.
package appinit;

import android.content.Context;

public final class ContextInitializer {
    /** The application context, once initialized. */
    public static Context context;

    public static void initialize(Context context) {
        ContextInitializer.context = context.getApplicationContext();
    }
}
