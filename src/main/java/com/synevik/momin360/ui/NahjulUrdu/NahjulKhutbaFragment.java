package com.synevik.momin360.ui.NahjulUrdu;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.adapters.NahjulBalagha_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.ui.TabListFragment;

/**
 * The KHUTBA tab of NahjulBalaghaActivity: lists the "khotbe" entries of Nahj al-Balagha.
 */
public class NahjulKhutbaFragment extends TabListFragment {

    @Override
    protected RecyclerView.Adapter<?> listAdapter(DatabaseAccess databaseAccess) {
        return new NahjulBalagha_adapter(databaseAccess.getListnahjulBalagha("khotbe"), getContext());
    }
}
