/*
 * Copies credential data field by field between the data layer's CredentialModel and the domain's
 * Credential. The repositories use it so that domain objects can go to the data sources and come
 * back.
 */
package com.sytetor.pokemongo.camerago.data.mapper;

import com.sytetor.pokemongo.camerago.data.model.CredentialModel;
import com.sytetor.pokemongo.camerago.domain.model.Credential;

public class ModelMapper {

    public static Credential toCredential(CredentialModel model) {
        Credential credential = new Credential(model.localId, model.serverId, model.name, model.email,
                model.password, model.apellPater, model.apellMater, model.phone, model.token);
        // The Credential constructor has no rememberMe parameter, so the flag is copied after
        // construction; without this line it would stay false.
        credential.rememberMe = model.rememberMe;
        return credential;
    }

    /**
     * All ten Credential fields are copied into a fresh model, including token and rememberMe. A
     * field added to one type must be added here too.
     */
    public static CredentialModel toCredentialModel(Credential credential) {
        CredentialModel model = new CredentialModel();
        model.localId = credential.localId;
        model.serverId = credential.serverId;
        model.name = credential.name;
        model.email = credential.email;
        model.password = credential.password;
        model.apellPater = credential.apellPater;
        model.apellMater = credential.apellMater;
        model.phone = credential.phone;
        model.token = credential.token;
        model.rememberMe = credential.rememberMe;
        return model;
    }
}
