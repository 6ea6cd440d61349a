/*
 * Binds each theme entry to a row showing its image and title. When a row is tapped, it opens
 * DetailActivity with that entry's title, description and image name. The list is kept as the
 * reference passed in; its size sets the item count, and each row reads it by position.
 */
package com.cylavo.khotbahjumat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

class TemaAdapter extends RecyclerView.Adapter<TemaAdapter.MyViewHolder> {
    Context context;
    List<DataTema> data_tema;

    public TemaAdapter(Context context, List<DataTema> data_tema) {
        this.context = context;
        this.data_tema = data_tema;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tema, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Same base URL as DetailActivity, followed by the entry's image name.
        String url_image = "http://khotbah-images.example/image/"+data_tema.get(position).getGambarTema();
        Glide.with(context).load(url_image).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(holder.gambarTema);

        // The empty-string prefix shows the text null for an entry without a title.
        holder.tvTema.setText(""+ data_tema.get(position).getTemaKhotbah());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent kirimdata = new Intent(context, DetailActivity.class);
                // position is captured when the row is bound and read again when the row is
                // clicked.
                kirimdata.putExtra("Tema", data_tema.get(position).getTemaKhotbah());
                kirimdata.putExtra("Deskripsi", data_tema.get(position).getDescKhotbah());
                kirimdata.putExtra("Gambar", data_tema.get(position).getGambarTema());

                context.startActivity(kirimdata);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Runs when RecyclerView asks for the row count, and throws if the list passed in was
        // null.
        return data_tema.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView gambarTema;
        TextView tvTema;

        public MyViewHolder(View itemView) {
            super(itemView);
            gambarTema = (ImageView) itemView.findViewById(R.id.gambarTema);
            tvTema = (TextView) itemView.findViewById(R.id.tvTema);
        }
    }
}
