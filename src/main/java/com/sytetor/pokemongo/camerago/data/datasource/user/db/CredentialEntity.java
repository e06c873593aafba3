package com.sytetor.pokemongo.camerago.data.datasource.user.db;

import com.raizlabs.android.dbflow.structure.Model;

// A row of CredentialsUserEntity: the stored sign-in.
public class CredentialEntity implements Model {
    public int id;
    public int serverId;
    public String email;
    public String password;
    public boolean rememberMe;
}
