/*
 * Carries three untyped final references and an int mode that says how to read them, all set once
 * by the constructor.
 */
package app.holders;

/** Three related objects carried together; mode 22 holds the activity, the screen and the item. */
public final class TaggedHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public TaggedHolder(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }
}
