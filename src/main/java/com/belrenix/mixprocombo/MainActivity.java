package com.belrenix.mixprocombo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. It shows the genre grid of GameFragment and nothing else.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new GameFragment(), GameFragment.tag)
                    .commit();
        }
    }
}
