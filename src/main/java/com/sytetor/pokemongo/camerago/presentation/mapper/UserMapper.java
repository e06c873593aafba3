/*
 * Converts a presentation CredentialView into a domain Credential by passing nine of its fields to
 * the Credential constructor in a fixed order.
 */
package com.sytetor.pokemongo.camerago.presentation.mapper;

import com.sytetor.pokemongo.camerago.domain.model.Credential;
import com.sytetor.pokemongo.camerago.presentation.model.CredentialView;

public class UserMapper {

    public static Credential toCredentials(CredentialView model) {
        // The arguments are positional, so their order must follow the constructor's parameters
        // exactly.
        Credential credential = new Credential(
                model.localId,
                model.serverId,
                model.name,
                model.email,
                model.password,
                model.apellPater,
                model.apellMater,
                model.phone,
                model.token
        );
        // rememberMe is not among the constructor arguments, so it is set on the built object
        // before returning.
        credential.rememberMe = model.rememberMe;
        return credential;
    }

}
