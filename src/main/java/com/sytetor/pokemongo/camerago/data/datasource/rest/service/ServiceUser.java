/*
 * Retrofit interface for one call: register POSTs a RegisterRequest to v1/user/register with a
 * JSON content type and reads the response as a String.
 */
package com.sytetor.pokemongo.camerago.data.datasource.rest.service;

import com.sytetor.pokemongo.camerago.data.datasource.rest.request.RegisterRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceUser {

    @Headers({"Content-Type: application/json"})
    @POST("v1/user/register")
    Call<String> register(@Body RegisterRequest request);
}
