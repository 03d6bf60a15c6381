/*
 * Builds a grid over the shared item list, with one adapter that both fills the cells and plays
 * the tapped item's sound.
 */
package com.pribetor.clashofgitans;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class GridFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GitanAdapter adapter = new GitanAdapter(getActivity(), DataHolder.getInstance().getGitanItems());
        GridView gridView = new GridView(getActivity());
        // The grid always has two columns, whatever the screen width.
        gridView.setNumColumns(2);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(adapter);
        return gridView;
    }
}
