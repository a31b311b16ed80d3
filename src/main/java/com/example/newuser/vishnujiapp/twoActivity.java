/*
 * Shows one string from the entries array, picked by the int extra "key" that each entry row of
 * the list sets to its position.
 */
package com.example.newuser.vishnujiapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class twoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        // Without the extra, key is 0 and the first entry shows.
        int key = getIntent().getIntExtra("key", 0);
        TextView text = findViewById(R.id.text);
        text.setText(getResources().getStringArray(R.array.entries)[key]);
    }
}
