// Stand-in for Play Core's in-app update library: the module that gives its component a context.
package modules;

import android.content.Context;

/** Gives the update component its context; kind is the module kind the caller names (3). */
public final class ContextModule {
    public final Context context;
    public final int kind;

    public ContextModule(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
