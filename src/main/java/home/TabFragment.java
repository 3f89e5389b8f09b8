/*
 * Each tab is a bare RecyclerView. The tab id travels in the fragment arguments, so it survives
 * recreation, and onCreateView picks the adapter from it: the animations tab reuses HomeActivity's
 * adapter, and any other id gets a new favourites adapter.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drararia.fingerprintanimationlive.Activities.HomeActivity;
import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.R;

import java.util.ArrayList;

import app.ui.gallery.FavoriteClickCallback;
import app.ui.gallery.FavoritesAdapter;

/**
 * The content of one bottom tab: the animations list with Home's animation adapter, or the
 * favourites, Home's items with their liked state.
 */
public final class TabFragment extends Fragment {
    /**
     * Use this factory rather than the constructor: onCreateView calls requireArguments, which
     * throws without the bundle.
     */
    public static TabFragment of(int tabId) {
        TabFragment fragment = new TabFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("tab", tabId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_tab, container, false);
        // The cast requires the host activity to be HomeActivity.
        HomeActivity home = (HomeActivity) requireActivity();
        if (requireArguments().getInt("tab") == R.id.nav_animations) {
            list.setAdapter(home.animationAdapter);
        } else {
            // Liked ids are stored as strings, so each int id is turned into a string before the
            // lookup; the liked flags are refreshed every time the view is created.
            ArrayList likedIds = MainActivity.getLikedIds(home);
            for (Object item : home.items) {
                ((ImageItem) item).liked = likedIds.contains(String.valueOf(((ImageItem) item).id));
            }
            // Gets Home's own items list, so the liked flags just written are on the same objects
            // Home holds.
            list.setAdapter(new FavoritesAdapter(home, home.items, new FavoriteClickCallback(home, home.items)));
        }
        return list;
    }
}
