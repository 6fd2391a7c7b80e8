/*
 * Shows a single scrolling list. onCreateView inflates the fragment's layout. onViewCreated then
 * finds the list view through the host activity and gives it a LinearLayoutManager and a
 * MultiListAdapter built from this fragment and the activity.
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

public class TimeZoneListFragment extends Fragment implements WebSourceRequest {

    public RecyclerView recyclerView;
    public MultiListAdapter listAdapter;

    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle bundle) {
        try {
            View view = inflater.inflate(R.layout.fragment_clothing_women, container, false);

            return view;
        } catch (Exception e) {
            // If inflation throws, the base Fragment's view creation is used instead, so the
            // fragment still gets whatever view the base class provides.
            return super.onCreateView(inflater, container, bundle);
        }
    }

    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        try {
            super.onViewCreated(view, bundle);

            // The lookup goes through the activity, not the fragment's own view. If the id isn't
            // found, the null list makes the next calls throw, and the catch only prints that.
            this.recyclerView = getActivity().findViewById(R.id.timezone_multi_list);

            this.listAdapter = new MultiListAdapter(this, getActivity());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), 1, false);

            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setAdapter(this.listAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
