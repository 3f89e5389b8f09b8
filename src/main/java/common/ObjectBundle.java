/*
 * Carries loosely typed references in fixed slots; each user casts them back, so the slot a caller
 * fills and the type it casts to must agree.
 */
package common;

/** A plain holder of related objects: a screen's views, or a built component's content. */
public final class ObjectBundle {
    public Object root;
    public Object primary;
    public Object secondary;
    public Object container;
    public Object parent;
    public Object label;
    public Object content;
}
