// Stand-in for AndroidPdfViewer (barteksc), drawing no pages: called once the document is read, with its page count.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
