package com.synevik.momin360.ui.sistani;

import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.adapters.SistaniAdapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.ui.TabListFragment;

/**
 * The Urdu tab of SistaniQAActivity: lists the "ur" topics. The list is shown unfiltered, because
 * SistaniAdapter builds each topic's detail key from its row position.
 */
public class SistaniUrdu extends TabListFragment {

    @Override
    protected RecyclerView.Adapter<?> listAdapter(DatabaseAccess databaseAccess) {
        return new SistaniAdapter(databaseAccess.getListSistani("ur"), getContext());
    }
}
