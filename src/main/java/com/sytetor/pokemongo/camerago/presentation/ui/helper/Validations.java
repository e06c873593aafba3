/*
 * Runs Saripaar validation on the annotated fields of the given context, with a new Validator each
 * call, and passes the outcome to the callback through a ValidationResultListener.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.helper;

import android.content.Context;

import com.mobsandgeeks.saripaar.Validator;

public class Validations {
    public static void validate(Context context, final ValidationCallback callback) {
        Validator validator = new Validator(context);
        ValidationResultListener resultListener = new ValidationResultListener();
        validator.setValidationListener(resultListener.bindListener(context, callback));
        validator.validate(true);
    }
}
