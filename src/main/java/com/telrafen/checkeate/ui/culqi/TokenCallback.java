/*
 * Receives the outcome of a card tokenization: the response JSON or an error.
 */
package com.telrafen.checkeate.ui.culqi;

import org.json.JSONObject;

public interface TokenCallback {
  void onSuccess(JSONObject token_response) ;
  void onError(Exception error) ;
}
