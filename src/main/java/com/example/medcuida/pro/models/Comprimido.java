package com.example.medcuida.pro.models;

/**
 * A pill from the Realtime Database catalogue, as suggested while a medication name is typed.
 */
public class Comprimido {
    public String nome;
    public String dosagem;

    public Comprimido(String nome, String dosagem) {
        this.nome = nome;
        this.dosagem = dosagem;
    }
}
