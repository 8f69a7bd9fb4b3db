package com.synevik.momin360.ui.NahjulArabic;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.adapters.NahjulBalagha_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.ui.TabListFragment;

/**
 * The HIKMAT tab of NahjulBalaghaActivity: lists the "hikmat" entries of Nahj al-Balagha.
 */
public class NahjulHikmatFragment extends TabListFragment {

    @Override
    protected RecyclerView.Adapter<?> listAdapter(DatabaseAccess databaseAccess) {
        return new NahjulBalagha_adapter(databaseAccess.getListnahjulBalagha("hikmat"), getContext());
    }
}
