package navigation;

import com.google.android.material.navigation.NavigationView;

/** Listens for the drawer's menu items. */
public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
}
