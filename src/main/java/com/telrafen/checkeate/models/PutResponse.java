package com.telrafen.checkeate.models;

/**
 * Reply shape of the update calls. ok defaults to false when absent.
 */
public class PutResponse {
    public boolean ok;
}
