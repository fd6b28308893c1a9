/*
 * Declares a matching get and set method for each of seven String fields, from the id through to
 * gender.
 */
package io.realm;

public interface UsuarioRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$nombre();
    public void realmSet$nombre(String value);
    public String realmGet$apellido();
    public void realmSet$apellido(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$celular();
    public void realmSet$celular(String value);
    /**
     * The birth date is typed as a plain String, so this contract sets no date format.
     */
    public String realmGet$fechaNacimiento();
    public void realmSet$fechaNacimiento(String value);
    public String realmGet$genero();
    public void realmSet$genero(String value);
}
