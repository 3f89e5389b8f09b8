/*
 * Turns each value into text at the moment add is called, so later changes to an object do not
 * show in toString.
 */
package app.text;

import java.util.ArrayList;
import java.util.List;

/** Builds "ClassName{name=value, ...}" in the order the values are added. */
public final class ToStringBuilder {
    private final String className;
    private final List<String> parts = new ArrayList<>();

    public ToStringBuilder(Object object) {
        className = object.getClass().getSimpleName();
    }

    public ToStringBuilder add(Object value, String name) {
        // A null value prints as "null" through string concatenation. Repeated names are kept as
        // separate entries.
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return className + "{" + String.join(", ", parts) + "}";
    }
}
