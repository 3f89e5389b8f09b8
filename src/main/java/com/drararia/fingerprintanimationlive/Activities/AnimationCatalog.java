/*
 * Package-private and not instantiable. Each call to load returns a new, modifiable, empty raw
 * list.
 */
package com.drararia.fingerprintanimationlive.Activities;

import java.util.ArrayList;

/** Home's catalog of animations beside the bundled list; it starts empty. */
final class AnimationCatalog {
    private AnimationCatalog() {
    }

    static ArrayList load() {
        return new ArrayList();
    }
}
