package com.bumptech.glide;

import java.util.Objects;

/** Glide's preconditions. */
public final class d_2 {
    /** Throws NullPointerException for null; gives the argument back otherwise. */
    public static <T> T m(T value) {
        return Objects.requireNonNull(value, "Argument must not be null");
    }
}
