/*
 * Retrofit endpoint that fetches the theme list as one ResponseTema.
 */
package com.cylavo.khotbahjumat;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {

    //Menampilkan Data
    @GET("getTema")
    Call<ResponseTema> tampil();
}
