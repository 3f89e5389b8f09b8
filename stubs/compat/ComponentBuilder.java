// Stand-in for Play Core's in-app update library: the builder of its component.
package compat;

import android.content.Context;

import app.appupdate.UpdateManager;
import app.appupdate.UpdateService;
import common.ObjectBundle;
import modules.ContextModule;
import playcore.LazyProvider;

/** Builds the update component from its context module. */
public final class ComponentBuilder {
    public ContextModule module;

    /** The component's content provides the one UpdateManager, made on first use. */
    public ObjectBundle build() {
        Context context = module.context;
        ObjectBundle component = new ObjectBundle();
        component.content = new LazyProvider<>(() -> new UpdateManager(context, new UpdateService(context)));
        return component;
    }
}
