// Stand-in for the Firebase Analytics SDK's entry point, as this app calls it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The one analytics instance of the process. It keeps every logged event in order and logs it. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** One logged event: its name and parameters. */
    public record Event(String name, Bundle params) {
    }

    public final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Events stay in this list and logcat; unlike the SDK, nothing is sent to Firebase.
        events.add(new Event(name, params));
        Log.i("FirebaseAnalytics", "Logging event: " + name + " " + params);
    }
}
