/*
 * Copies the profile fields of a CredentialModel (name, both surnames, phone and email) into a new
 * UserEntity. Password, serverId and rememberMe are not copied, and a null model throws on the
 * first field read.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.mapper;

import com.sytetor.pokemongo.camerago.data.model.CredentialModel;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.UserEntity;

public class SessionEntityMapper {

    public static UserEntity toSessionEntity(CredentialModel model) {
        UserEntity entity = new UserEntity();
        entity.name = model.name;
        entity.apellPaterno = model.apellPater;
        entity.apellMaterno = model.apellMater;
        entity.phone = model.phone;
        entity.email = model.email;
        return entity;
    }
}
