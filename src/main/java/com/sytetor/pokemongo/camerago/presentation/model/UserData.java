package com.sytetor.pokemongo.camerago.presentation.model;

/** The credential that a form fills. */
public class UserData extends CredentialView {
}
