/*
 * Declares getter and setter pairs for two String fields, title and description.
 */
package io.realm;

public interface TerminosRealmProxyInterface {
    public String realmGet$title();
    public String realmGet$description();

    public void realmSet$title(String value);
    public void realmSet$description(String value);
}
