/*
 * Turns each title into a list row by inflating the listemiz layout and writing the title into its
 * item text view, with the row position indexing straight into the array given to the constructor.
 */
package com.draderen.jenniferlopez;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class SongAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] songTitles;

    public SongAdapter(Activity activity, String[] songTitles) {
        super(activity, R.layout.listemiz, songTitles);
        this.activity = activity;
        this.songTitles = songTitles;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.listemiz, null, true);

        TextView txtTitle = (TextView) rowView.findViewById(R.id.item);
        View imageView = rowView.findViewById(R.id.icon);
        View imageView1 = rowView.findViewById(R.id.icon1);

        // Positions stay below the array length because the same array, passed to the super
        // constructor, sets the adapter's count.
        txtTitle.setText(songTitles[position]);
        return rowView;
    }
}
