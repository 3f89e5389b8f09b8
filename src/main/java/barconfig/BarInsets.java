/*
 * A fresh instance means no extra flags and no range. Callers set the fields directly.
 */
package barconfig;

/** Extra window flags for the bars and the start and end of the inset range (-1: none). */
public final class BarInsets {
    public int flags;
    public int start = -1;
    public int end = -1;
}
