// Stand-in for Play Core's install state listener, as this app calls it.
package app.installstate;

/**
 * Registered to hear of an update's install state. The app's listener declares no callback, and
 * with no Play Store no state ever arrives.
 */
public interface StateListener {
}
