/*
 * Gson model for the whole getTema reply: a numeric status and the list of theme entries found
 * under data_tema.
 */
package com.cylavo.khotbahjumat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class ResponseTema {
    @SerializedName("status")
    private int status = 0;

    @SerializedName("data_tema")
    private List<DataTema> dataTema = null;

    public List<DataTema> getDataTema() {
        return dataTema;
    }

    public void setDataTema(List<DataTema> dataTema) {
        this.dataTema = dataTema;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ResponseTema{" +
                "data_tema = " + dataTema +
                ", status = " + status +
                "}";
    }

}
