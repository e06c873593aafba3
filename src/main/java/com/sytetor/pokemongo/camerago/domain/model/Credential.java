/*
 * The domain credential: ten public mutable fields, nine of them set by the constructor. The
 * constructor leaves rememberMe false, so it must be assigned afterwards, as
 * ModelMapper.toCredential does.
 */
package com.sytetor.pokemongo.camerago.domain.model;

public class Credential {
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

    /**
     * Seven parameters are Strings in a fixed order, so a swapped pair still compiles.
     */
    public Credential(int localId, int serverId, String name, String email, String password,
                      String apellPater, String apellMater, String phone, String token) {
        this.localId = localId;
        this.serverId = serverId;
        this.name = name;
        this.email = email;
        this.password = password;
        this.apellPater = apellPater;
        this.apellMater = apellMater;
        this.phone = phone;
        this.token = token;
    }
}
