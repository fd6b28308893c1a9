/*
 * Declares matched getter and setter pairs for six fields, each setter taking the type its getter
 * returns.
 */
package io.realm;

public interface CartItemRealmProxyInterface {
    public String realmGet$serviceId();
    public String realmGet$serviceName();
    public String realmGet$centroId();
    public String realmGet$centroName();
    /**
     * Both amounts are primitive doubles, so unlike the String fields they cannot be null.
     */
    public double realmGet$price();
    public double realmGet$precioPromocion();

    public void realmSet$serviceId(String value);
    public void realmSet$serviceName(String value);
    public void realmSet$centroId(String value);
    public void realmSet$centroName(String value);
    public void realmSet$price(double value);
    public void realmSet$precioPromocion(double value);
}
