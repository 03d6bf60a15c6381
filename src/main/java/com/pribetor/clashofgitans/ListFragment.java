/*
 * Builds a one-column list over the same shared items the grid uses, so switching fragments keeps
 * their order and captions; one adapter fills the rows and answers taps.
 */
package com.pribetor.clashofgitans;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class ListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GitanAdapter adapter = new GitanAdapter(getActivity(), DataHolder.getInstance().getGitanItems());
        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(adapter);
        return listView;
    }
}
