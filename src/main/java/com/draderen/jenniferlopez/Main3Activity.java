/*
 * Shows one song's title on its own screen, reading it from MainActivity's static title array at
 * the static index stored before this screen starts; that index must be in range when onCreate
 * runs.
 */
package com.draderen.jenniferlopez;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The song screen: shows the title that MainActivity.selectedIndex points at. */
public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        TextView songTitle = (TextView) findViewById(R.id.song_title);
        songTitle.setText(MainActivity.maddeBaslıkları[MainActivity.selectedIndex]);
    }
}
