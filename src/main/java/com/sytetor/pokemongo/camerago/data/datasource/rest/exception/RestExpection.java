/*
 * Declares a checked exception type with no members of its own.
 */
package com.sytetor.pokemongo.camerago.data.datasource.rest.exception;

public class RestExpection extends Exception {
}
