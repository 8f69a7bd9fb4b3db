package com.synevik.momin360.ui.NahjulFarsiFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.adapters.NahjulBalagha_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.ui.TabListFragment;

/**
 * The MAKTOOB tab of NahjulBalaghaActivity: lists the "maktoob" entries of Nahj al-Balagha.
 */
public class NahjulMaktoobFragment extends TabListFragment {

    @Override
    protected RecyclerView.Adapter<?> listAdapter(DatabaseAccess databaseAccess) {
        return new NahjulBalagha_adapter(databaseAccess.getListnahjulBalagha("maktoob"), getContext());
    }
}
