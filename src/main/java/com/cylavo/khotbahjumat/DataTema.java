/*
 * Gson model for one theme entry in the getTema reply. Each field is filled from the JSON key
 * named in its SerializedName annotation and stays null when that key is absent. TemaAdapter reads
 * these getters to build list rows and the extras it sends to DetailActivity.
 */
package com.cylavo.khotbahjumat;

import com.google.gson.annotations.SerializedName;

class DataTema {
    @SerializedName("id")
    private String id = null;

    @SerializedName("tema_khotbah")
    private String temaKhotbah = null;

    @SerializedName("desc_khotbah")
    private String descKhotbah = null;

    @SerializedName("gambar_tema")
    private String gambarTema = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemaKhotbah() {
        return temaKhotbah;
    }

    public void setTemaKhotbah(String temaKhotbah) {
        this.temaKhotbah = temaKhotbah;
    }

    public String getDescKhotbah() {
        return descKhotbah;
    }

    public void setDescKhotbah(String descKhotbah) {
        this.descKhotbah = descKhotbah;
    }

    public String getGambarTema() {
        return gambarTema;
    }

    public void setGambarTema(String gambarTema) {
        this.gambarTema = gambarTema;
    }

    @Override
    public String toString() {
        // MulaiActivity logs the whole list, which prints each entry through this method.
        return "DataTema{" +
                "tema_khotbah = " + temaKhotbah +
                "desc_khotbah = " + descKhotbah +
                "gambar_tema = " + gambarTema +
                "id = " + id +
                "}";
    }
}
