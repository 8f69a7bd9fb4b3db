package com.synevik.momin360.ui.sistani;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.SistaniAdapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.SistaniModel;

import java.util.List;

/**
 * The Urdu tab of SistaniQAActivity: lists the "ur" topics. The list is shown unfiltered, because
 * SistaniAdapter builds each topic's detail key from its row position.
 */
public class SistaniUrdu extends Fragment {

    private RecyclerView recyclerView;
    private List<SistaniModel> sistaniModels;
    private SistaniAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());
        databaseAccess.open();
        sistaniModels = databaseAccess.getListSistani("ur");
        mAdapter = new SistaniAdapter(sistaniModels, getContext());
        recyclerView.setAdapter(mAdapter);
    }
}
