// Stand-in for AndroidPdfViewer's scroll handle (barteksc), drawing no pages: it shows nothing, as there are no
// drawn pages to scroll.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
