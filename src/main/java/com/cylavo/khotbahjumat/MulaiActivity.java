/*
 * Start screen that lists sermon themes. onCreate sets up a vertical RecyclerView, then
 * getDataTema sends the request asynchronously through Retrofit. A TemaAdapter is attached only
 * when a successful response arrives, so until then, or if the call fails, the list stays empty.
 */
package com.cylavo.khotbahjumat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MulaiActivity extends AppCompatActivity {

    RecyclerView listTema;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mulai);

        listTema = (RecyclerView) findViewById(R.id.listTema);

        listTema.setLayoutManager(new LinearLayoutManager(this));

        getDataTema();
    }

    private void getDataTema() {
        ApiService api = ConfigRetrofit.getInstance();
        Call<ResponseTema> call = api.tampil();
        call.enqueue(new Callback<ResponseTema>() {
            @Override
            public void onResponse(Call<ResponseTema> call, Response<ResponseTema> response) {

                Log.d("Response", "Success"+response.body());
                // Only a non-null body whose status is 1 fills the list. Any other status or a
                // null body leaves it empty, with only the log line above.
                if (response.body() != null && response.body().getStatus() == 1){
                    List<DataTema> datatema = response.body().getDataTema();
                    Log.d("Data Tema", datatema.toString());
                    // On Android, Retrofit runs this callback on the main thread, so the view can
                    // be changed here.
                    TemaAdapter adapter = new TemaAdapter(MulaiActivity.this, datatema);
                    listTema.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<ResponseTema> call, Throwable t) {
                Log.e("Response", "Failure", t);
            }
        });
        // Runs right after enqueue, before the response arrives.
        setTitle("Tema Khotbah Jum'at");
    }
}
