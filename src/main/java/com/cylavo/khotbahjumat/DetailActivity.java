/*
 * Shows one theme on its own screen: the title, the description and an image, taken from the
 * Intent extras that TemaAdapter puts under Tema, Deskripsi and Gambar.
 */
package com.cylavo.khotbahjumat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class DetailActivity extends AppCompatActivity {

    TextView tema, deskripsi;
    /**
     * Static, so every instance shares it and each onCreate overwrites it.
     */
    public static String namaGambar;
    ImageView gambarTema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        tema = (TextView) findViewById(R.id.tema_khotbah);
        deskripsi = (TextView) findViewById(R.id.desc_khotbah);
        gambarTema = (ImageView) findViewById(R.id.gambar_tema);

        String url_image = "http://khotbah-images.example/image/";

        Intent ambil = getIntent();
        namaGambar = getIntent().getStringExtra("Gambar");
        tema.setText(ambil.getStringExtra("Tema"));
        deskripsi.setText(ambil.getStringExtra("Deskripsi"));

        // The image URL is the fixed base plus the Gambar extra. The launcher icon shows while
        // loading and when loading fails.
        Glide.with(this).load(url_image+DetailActivity.namaGambar).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(gambarTema);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Concatenating with an empty string turns a missing Tema extra into the title text null.
        setTitle(""+ambil.getStringExtra("Tema"));
    }

}
