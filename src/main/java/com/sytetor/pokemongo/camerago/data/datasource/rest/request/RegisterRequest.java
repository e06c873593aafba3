/*
 * Declares an empty class that ServiceUser sends as the register call's body.
 */
package com.sytetor.pokemongo.camerago.data.datasource.rest.request;

public class RegisterRequest {
}
