package com.talnotec.increase.height.heightincrease.activity.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotec.increase.height.heightincrease.R;

/**
 * The main screen.
 */
public class FitnessActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness);
    }
}
