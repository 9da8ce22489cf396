/*
 * Mutable holder for four string values describing a garden, with plain getters, setters and a
 * debug toString. Nothing is validated, so any field may be null or hold any text.
 */
package com.quatalia.farmxtension.data.model.loan;

public class Garden {
    private String number, size, produksi, status;

    public Garden(String number, String size, String produksi, String status) {
        this.number = number;
        this.size = size;
        this.produksi = produksi;
        this.status = status;
    }

    public String getNumber() {
        return number;
    }

    public String getProduksi() {
        return produksi;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProduksi(String produksi) {
        this.produksi = produksi;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes and a null field prints as the text null, e.g.
        // Garden{number='1', size='null', ...}.
        return "Garden{" +
                "number='" + number + '\'' +
                ", size='" + size + '\'' +
                ", produksi='" + produksi + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
