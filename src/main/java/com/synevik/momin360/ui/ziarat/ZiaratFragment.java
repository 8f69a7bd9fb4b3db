/*
 * Shows a searchable list of ziarat entries loaded from the database. onViewCreated shows the
 * action bar with a title, sets up a vertical RecyclerView, loads every entry through
 * DatabaseAccess and gives that list to the adapter. Each edit in the search box calls filter,
 * which builds a new list of entries whose names contain the typed text and hands it to the
 * adapter. The full list stays in ziaratModels, so each search starts from all entries rather than
 * from the previous result.
 */
package com.synevik.momin360.ui.ziarat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.Ziarat_adapter;
import com.synevik.momin360.database.DatabaseAccess;
import com.synevik.momin360.models.ZiaratModel;

import java.util.ArrayList;
import java.util.List;

public class ZiaratFragment extends Fragment {

    private RecyclerView rv_ziarat;
    /**
     * Full, unfiltered list from the database; filter always scans this, never the adapter's
     * current contents.
     */
    private List<ZiaratModel> ziaratModels;
    private RecyclerView.LayoutManager layoutManager;
    private Ziarat_adapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ziarat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Ziarat");

        rv_ziarat = (RecyclerView)view.findViewById(R.id.rv_ziarat);
        rv_ziarat.setHasFixedSize(true);
        layoutManager  = new LinearLayoutManager(getContext());
        rv_ziarat.setLayoutManager(layoutManager);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getContext());
        databaseAccess.open();

       ziaratModels = databaseAccess.getListZiarat();
       mAdapter = new Ziarat_adapter(ziaratModels,getContext());
       rv_ziarat.setAdapter(mAdapter);

        EditText search_view = view.findViewById(R.id.search_view);
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included; clearing the box gives back the whole
                // list, because every name contains the empty string.
                filter(s.toString());
            }
        });
    }

    private void filter(String text) {
        ArrayList<ZiaratModel> filteredList = new ArrayList<>();

        for (ZiaratModel item : ziaratModels) {
            // Case-insensitive substring match, e.g. typing "AB" keeps a name "xabz" and drops
            // "xaz". Both sides are lowercased with the default locale.
            if (item.getName().toLowerCase().contains(text.toLowerCase()))
                filteredList.add(item);

        }
        // A new list is built and passed on each keystroke; ziaratModels itself is never changed
        // here.
        mAdapter.filterList(filteredList);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem moreItem = menu.findItem(R.id.more);
        // The options menu must hold an item with id more; findItem returns null otherwise and
        // setVisible would throw.
        moreItem.setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

}
