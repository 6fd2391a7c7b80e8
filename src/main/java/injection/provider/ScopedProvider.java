package injection.provider;

import W4.a_2;

/**
 * Marker type: wrap caches any ScopedProvider that is not already a LazyScopedProvider.
 */
public interface ScopedProvider extends a_2 {
}
