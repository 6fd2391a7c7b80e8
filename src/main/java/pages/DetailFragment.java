/*
 * Builds the recordings list page. It inflates the list, gives a new adapter its database and
 * layout manager, and publishes that adapter in RecordingDatabase's static field until the view is
 * destroyed.
 */
package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recording.list.RecordingsAdapter;

import com.belrevia.tools.R;

import recordings.RecordingDatabase;

/**
 * The recorder's second tab: the saved recordings, newest last.
 */
public class DetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, which this cast relies on.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_recordings, container, false);
        RecordingsAdapter adapter = new RecordingsAdapter();
        adapter.database = new RecordingDatabase(requireContext());
        adapter.layoutManager = new LinearLayoutManager(requireContext());
        // The static reference lets other code reach the adapter of the live list; it is meant to
        // hold it only while this fragment's view exists.
        RecordingDatabase.adapter = adapter;
        list.setLayoutManager(adapter.layoutManager);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Clears the static only if it still points to this view's adapter, so an adapter
        // published in the meantime by a newer view stays.
        if (view != null && RecordingDatabase.adapter == ((RecyclerView) view).getAdapter()) {
            RecordingDatabase.adapter = null;
        }
        super.onDestroyView();
    }
}
