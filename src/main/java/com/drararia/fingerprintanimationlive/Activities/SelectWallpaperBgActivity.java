/*
 * Shows the backgrounds from loadHomeScreenData in a three-column grid and marks as chosen the one
 * whose path came in as "bgImgPath". onCreate first clears the lock of every item whose bgPath is
 * in the frame list, then sets every item's colorIndex before the adapter binds them. Each
 * accepted click moves the selection, recolours all items and rebinds the whole grid. The back and
 * done buttons go to SelectWallpaperClickListener with kinds 0 and 1.
 */
package com.drararia.fingerprintanimationlive.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararia.fingerprintanimationlive.MainActivity;
import com.drararia.fingerprintanimationlive.R;

import java.util.ArrayList;

import app.callbacks.ItemClickCallback;
import app.listeners.SelectWallpaperClickListener;
import app.ui.gallery.ImageAdapter;
import home.ImageItem;

/**
 * The backgrounds in a grid, locked ones marked (those unlocked with a reward count as unlocked).
 * A click on an unlocked card chooses it, outlined in the first stroke colour; the action returns
 * the chosen background's path as "bgImgPath".
 */
public class SelectWallpaperBgActivity extends MainActivity implements ItemClickCallback {
    public ArrayList<ImageItem> items;
    public ImageItem selected;
    public ImageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_background);
        items = loadHomeScreenData(this);
        ArrayList<String> unlocked = frameListPrefs.getFrameList();
        String current = getIntent().getStringExtra("bgImgPath");
        for (ImageItem item : items) {
            // An item stays locked only if the data locked it and its bgPath is missing from the
            // frame list; an item that was never locked stays unlocked whatever the list holds.
            item.locked = item.locked && !unlocked.contains(item.bgPath);
            // When no extra was passed, current is null and equals returns false, so nothing is
            // selected and every card gets colour 2; if several items share the path, the last one
            // wins.
            if (item.bgPath.equals(current)) {
                selected = item;
            }
        }
        // Runs before the adapter is created, so the first binding already shows the outline.
        markSelected();
        adapter = new ImageAdapter(items, "backgrounds", 1, this);
        RecyclerView list = findViewById(R.id.wp_bg_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
        findViewById(R.id.wp_bg_back).setOnClickListener(new SelectWallpaperClickListener(this, 0));
        findViewById(R.id.wp_bg_done).setOnClickListener(new SelectWallpaperClickListener(this, 1));
    }

    /** Stroke colour 1 outlines the chosen card, colour 2 the others. */
    private void markSelected() {
        for (ImageItem item : items) {
            // Compares by reference, so only the exact object held in selected gets colour 1; with
            // selected null every item gets 2.
            item.colorIndex = item == selected ? 1 : 2;
        }
    }

    @Override
    public void onItemClick(int position) {
        // A click while the grid is being rebound comes without a position (-1).
        if (position < 0) {
            return;
        }
        ImageItem item = items.get(position);
        if (item.locked) {
            Toast.makeText(this, "This background is locked.", Toast.LENGTH_SHORT).show();
            return;
        }
        selected = item;
        markSelected();
        // The whole set is rebound because both the old and the new selection change colour, and
        // the old position is not kept.
        adapter.notifyDataSetChanged();
    }

    /** Returns the chosen background, if any, and closes. */
    public void onActionClicked() {
        // With nothing chosen no result is set, so the caller gets the default cancelled result
        // and keeps its current background.
        if (selected != null) {
            setResult(RESULT_OK, new Intent().putExtra("bgImgPath", selected.bgPath));
        }
        finish();
    }
}
