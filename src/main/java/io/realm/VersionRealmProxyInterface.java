/*
 * Declares get and set accessors for a single String version value.
 */
package io.realm;

public interface VersionRealmProxyInterface {
    public String realmGet$version();
    public void realmSet$version(String value);
}
