/*
 * Sets up one list screen in two steps. onCreateView inflates the layout. onViewCreated then wires
 * the list found in the host activity to a LinearLayoutManager and to a MultiListAdapter that
 * receives this fragment and the activity.
 */
package app.fragment.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapter.MultiListAdapter;

import com.belrevia.tools.R;

public class UnitListFragment extends Fragment implements WebSourceRequest {

    public RecyclerView recyclerView;
    public MultiListAdapter listAdapter;


    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle bundle) {
        try {
            return inflater.inflate(R.layout.fragment_clothing_men, container, false);
        } catch (Exception e) {
            // Falls back to the base Fragment's view creation when inflation throws.
            return super.onCreateView(inflater, container, bundle);
        }
    }

    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        try {
            super.onViewCreated(view, bundle);
            // The list is found through the activity rather than the returned view. A failure
            // before setAdapter is caught and printed, and leaves the list without an adapter.
            this.recyclerView = getActivity().findViewById(R.id.file_manager_list);
            this.listAdapter = new MultiListAdapter(this, getActivity());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setAdapter(this.listAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
