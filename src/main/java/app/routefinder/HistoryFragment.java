/*
 * Shows the tracked fixes in a list backed by one database cursor that stays open for the
 * fragment's lifetime. onCreateView opens the store, runs the query and hands the fragment itself
 * to the adapter. onDestroy closes the cursor and the database helper it came from.
 */
package app.routefinder;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.routefinder.HistoryActivity;

import app.premium.PlacesAdapter;
import app.tasks.RecordStore;

/**
 * The list of tracked fixes, newest first, read from C_LocationsTable of the "history" database.
 */
public class HistoryFragment extends Fragment {
    public RecordStore store;
    public Cursor cursor;
    public RecyclerView.Adapter adapter;
    /** The toast layout shown when there is nothing to clear. */
    public View toastView;
    public int lastBoundPosition;

    /**
     * The cast throws a ClassCastException if the fragment is attached to any activity other than
     * HistoryActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A recreated activity gets the fragment the pager restores.
        ((HistoryActivity) context).historyFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        store = new RecordStore(requireContext());
        cursor = store.db.rawQuery("select * from C_LocationsTable order by row_id desc", null);
        // The adapter receives the fragment itself, through which it can reach the public cursor
        // assigned on the line above.
        adapter = new PlacesAdapter(this, 2);
        RecyclerView list = root.findViewById(R.id.history_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        toastView = inflater.inflate(R.layout.toast, null);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy can run without onCreateView having run, which leaves the fields null, so this
        // check keeps both close calls from failing.
        if (cursor != null) {
            cursor.close();
            store.helper.close();
        }
    }
}
