/*
 * Key that matches another only when both its code and its name are equal; hashCode mixes the same
 * two fields.
 */
package app.cachekey;

import u.HashUtils;

public final class CacheKey {
    
    public int code;
    public String name;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (this.code != cacheKey.code) {
            return false;
        }
        // name is dereferenced here and in hashCode, so it must be set before a key is compared or
        // hashed.
        return this.name.equals(cacheKey.name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.name.hashCode() * 31) + HashUtils.hash(this.code);
    }
}
