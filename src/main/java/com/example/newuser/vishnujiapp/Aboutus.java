/*
 * Shows the about screen from its layout and nothing more: it reads no extras and keeps no state.
 */
package com.example.newuser.vishnujiapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Aboutus extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
    }
}
