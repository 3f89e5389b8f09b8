/*
 * Wraps the home activity as a StateListener that adds no methods beyond holding the reference.
 */
package app.listeners;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;

import app.installstate.StateListener;

public final class HomeActionListener implements StateListener {
    public final HomeActivity home;

    public HomeActionListener(HomeActivity homeActivity) {
        this.home = homeActivity;
    }
}
