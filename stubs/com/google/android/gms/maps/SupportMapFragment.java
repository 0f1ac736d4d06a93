// Stand-in for the Google Maps SDK's SupportMapFragment (Google Play services is absent under Robolectric).
// A Fragment with a plain, empty view and a GoogleMap that draws nothing. The map is ready once the view
// exists and has loaded once the fragment is resumed; both callbacks come on the main looper. A tap on
// the view is a tap on the map (see GoogleMap).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new FrameLayout(inflater.getContext());
        map = new GoogleMap(view);
        for (OnMapReadyCallback callback : waiting) ready(callback);
        waiting.clear();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleMap shown = map;
        if (shown != null) new Handler(Looper.getMainLooper()).post(shown::onLoaded);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    /** Hands the map to the callback on the main looper, once the view (and so the map) exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else ready(callback);
    }

    private void ready(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }
}
