/*
 * Binds each item of the shared list to a recycled or newly inflated row, reading its image from
 * the app assets on every bind. The same adapter is also the view's click listener, so a tap's
 * position picks the item whose sound SoundHandler plays.
 */
package com.pribetor.clashofgitans;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Shows each item as its image from the assets above its caption, for the grid and the list
 * alike, and plays an item's sound when it is tapped.
 */
public class GitanAdapter extends ArrayAdapter<GitanItem> implements AdapterView.OnItemClickListener {

    public GitanAdapter(Context context, List<GitanItem> gitanItems) {
        super(context, R.layout.item_gitan, gitanItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle; otherwise the row passed in is
        // refilled, so its views are overwritten here.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_gitan, parent, false);
        }
        GitanItem gitanItem = getItem(position);
        try {
            InputStream is = getContext().getAssets().open(gitanItem.getImg());
            ((ImageView) convertView.findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ((TextView) convertView.findViewById(R.id.caption)).setText(gitanItem.getTxt());
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's list directly, and SoundHandler releases any earlier
        // player, so a new tap cuts off the sound before it.
        SoundHandler.play(getContext(), getItem(position).getMp3());
    }
}
