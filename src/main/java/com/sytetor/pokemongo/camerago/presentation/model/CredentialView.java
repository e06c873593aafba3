/*
 * The presentation layer's credential, with the same ten public fields as Credential and
 * CredentialModel; UserData extends it without additions.
 */
package com.sytetor.pokemongo.camerago.presentation.model;

/** A credential as the screens hold it. */
public class CredentialView {
    public int localId;
    public int serverId;
    public String name;
    public String email;
    public String password;
    public String apellPater;
    public String apellMater;
    public String phone;
    public String token;
    public boolean rememberMe;
}
