/*
 * Adapts Saripaar's ValidationListener to a ValidationCallback. bindListener stores the context
 * and callback and returns this same object, and each validation outcome is then passed on to the
 * callback.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.helper;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;

import java.util.List;

final class ValidationResultListener implements Validator.ValidationListener {
    private Context context;
    private ValidationCallback listener;

    /**
     * Must run before validation, or both callbacks below would use a null listener.
     */
    public Validator.ValidationListener bindListener(Context context, ValidationCallback listener) {
        this.context = context;
        this.listener = listener;
        return this;
    }

    @Override
    public void onValidationSucceeded() {
        listener.onValid();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error is shown where it belongs: an EditText gets it inline through setError, and
        // any other view gets a long Toast. onInvalid is called once, after all errors have been
        // shown.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(context);
            if (view instanceof EditText) ((EditText) view).setError(message);
            else Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
        listener.onInvalid();
    }
}
