/*
 * Holds the base address of the v2 payment API as a public field.
 */
package com.telrafen.checkeate.ui.culqi;

public class Config
{

  public String url_base = "https://api.culqi.com/v2";
}
