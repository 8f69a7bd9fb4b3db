// Stand-in for AndroidPdfViewer (barteksc), drawing no pages: called with the current page (zero-based) and the
// page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
