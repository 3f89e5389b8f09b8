// Stand-in for Play Core's in-app update library: the holder of its one shared component.
package appupdate;

import common.ObjectBundle;

/** Holds the update component, built once per process (HomeActivity builds it under this class's lock). */
public final class UpdateComponentHolder {
    public static ObjectBundle component;
}
