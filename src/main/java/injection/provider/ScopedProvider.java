/*
 * Marker interface for providers that LazyScopedProvider.wrap accepts, and it adds no methods.
 */
package injection.provider;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
