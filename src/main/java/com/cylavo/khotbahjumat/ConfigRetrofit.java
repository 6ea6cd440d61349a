/*
 * Builds a Retrofit client for one fixed base URL that reads JSON bodies with Gson; getInstance
 * builds a new client on every call and returns its ApiService.
 */
package com.cylavo.khotbahjumat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfigRetrofit {

    public static Retrofit setInit() {
        return new Retrofit.Builder()
                .baseUrl("http://khotbah-images.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiService getInstance() {
        return setInit().create(ApiService.class);
    }
}
