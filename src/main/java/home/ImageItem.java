/*
 * A mutable record that screens edit in place: they rewrite locked, colorIndex and liked on the
 * same objects the adapters show.
 */
package home;

/**
 * One animation of the home list, as read from R.raw.main: its background and animation files
 * under the data folder, its lock state and, for the favourites, its liked state.
 */
public class ImageItem {
    public int id;
    public int viewType;
    public String title;
    public String bgPath;
    public String animPath;
    public boolean locked;
    public int colorIndex;
    public boolean liked;
}
