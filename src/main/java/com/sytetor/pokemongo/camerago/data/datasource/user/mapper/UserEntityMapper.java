/*
 * Builds a new CredentialEntity from the login fields of a CredentialModel: server id, remember-me
 * flag, password and email. Name, surnames and phone are not copied here.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.mapper;

import com.sytetor.pokemongo.camerago.data.model.CredentialModel;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.CredentialEntity;

public class UserEntityMapper {
    public static CredentialEntity toUserEntity(CredentialModel model) {
        CredentialEntity entity = new CredentialEntity();
        entity.serverId = model.serverId;
        entity.rememberMe = model.rememberMe;
        entity.password = model.password;
        entity.email = model.email;
        return entity;
    }
}
