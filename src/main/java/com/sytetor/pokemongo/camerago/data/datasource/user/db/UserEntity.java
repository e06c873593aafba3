/*
 * A DBFlow Model with one public field per stored user attribute: the local and server ids,
 * sign-in and contact data, and the rememberMe flag.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.db;

import com.raizlabs.android.dbflow.structure.Model;

// A row of UserEntity: the session user.
public class UserEntity implements Model {
    public int id;
    public int idServer;
    public String email;
    public String password;
    public String name;
    public String apellPaterno;
    public String apellMaterno;
    public String phone;
    public String myColumn;
    public boolean rememberMe;
}
