// Stand-in for Play Core's in-app update library: its provider of a lazily made object.
package playcore;

import java.util.function.Supplier;

/** Makes its object on the first get() and returns that same object after. */
public final class LazyProvider<T> {
    private final Supplier<T> factory;
    private T instance;

    public LazyProvider(Supplier<T> factory) {
        this.factory = factory;
    }

    public synchronized T get() {
        if (instance == null) {
            instance = factory.get();
        }
        return instance;
    }
}
