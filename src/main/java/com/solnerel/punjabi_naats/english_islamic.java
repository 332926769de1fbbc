/*
 * Builds a scrolling list from four parallel resource arrays. Each index i becomes one
 * video_tracks made of the title, thumbnail, URL and type at that index. The items go into a
 * video_tracks_adapter on a vertical RecyclerView, and that RecyclerView is returned as the
 * fragment's whole view.
 */
package com.solnerel.punjabi_naats;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * First tab: the video items shipped in res/values, listed by video_tracks_adapter.
 */
public class english_islamic extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Resources res = getResources();
        String[] titles = res.getStringArray(R.array.video_titles);
        String[] imgs = res.getStringArray(R.array.video_imgs);
        String[] urls = res.getStringArray(R.array.video_urls);
        int[] types = res.getIntArray(R.array.video_types);
        List<video_tracks> items = new ArrayList<>();
        // The bound comes from titles alone, so the other three arrays must be at least as long,
        // or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            items.add(new video_tracks(titles[i], imgs[i], urls[i], types[i]));
        }
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new video_tracks_adapter(items, getActivity()));
        return list;
    }
}
