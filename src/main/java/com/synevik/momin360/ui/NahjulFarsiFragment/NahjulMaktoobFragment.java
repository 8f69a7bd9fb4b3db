package com.synevik.momin360.ui.NahjulFarsiFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.NahjulBalagha_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.NahjulBalaghaModel;

import java.util.List;

/**
 * The MAKTOOB tab of NahjulBalaghaActivity: lists the "maktoob" entries of Nahj al-Balagha.
 */
public class NahjulMaktoobFragment extends Fragment {

    private RecyclerView recyclerView;
    private List<NahjulBalaghaModel> nahjulBalaghaModels;
    private NahjulBalagha_adapter mAdapter;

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
        nahjulBalaghaModels = databaseAccess.getListnahjulBalagha("maktoob");
        mAdapter = new NahjulBalagha_adapter(nahjulBalaghaModels, getContext());
        recyclerView.setAdapter(mAdapter);
    }
}
