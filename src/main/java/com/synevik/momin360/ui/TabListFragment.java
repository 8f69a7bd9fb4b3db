package com.synevik.momin360.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.database.DatabaseAccess;

/**
 * A tab of NahjulBalaghaActivity or SistaniQAActivity: one list from the local database. Each tab
 * says which rows it shows, and through which adapter, in listAdapter.
 */
public abstract class TabListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());
        databaseAccess.open();
        recyclerView.setAdapter(listAdapter(databaseAccess));
    }

    /**
     * The tab's rows, read from the opened database, in their adapter.
     */
    protected abstract RecyclerView.Adapter<?> listAdapter(DatabaseAccess databaseAccess);
}
