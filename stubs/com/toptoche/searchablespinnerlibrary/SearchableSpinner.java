// Stand-in for SearchableSpinner (com.toptoche.searchablespinner:searchablespinnerlibrary, not served): a plain
// Spinner, without the search dialog.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * A Spinner that can be inflated from layout XML; setAdapter, setOnItemSelectedListener and getSelectedItem are
 * Spinner's own.
 */
public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
