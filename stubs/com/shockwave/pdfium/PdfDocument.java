// Stand-in for PdfiumAndroid's PdfDocument, drawing no pages: the outline entries and metadata type the stand-in
// PDFView hands out.
package com.shockwave.pdfium;

import java.util.List;

public class PdfDocument {

    /** The document's metadata; the app only takes it. */
    public static class Meta {
    }

    /** An outline entry: its title, zero-based page index and children. */
    public static class Bookmark {
        private final String title;
        private final long pageIdx;
        private final List<Bookmark> children;

        public Bookmark(String title, long pageIdx, List<Bookmark> children) {
            this.title = title;
            this.pageIdx = pageIdx;
            this.children = children;
        }

        public String getTitle() {
            return title;
        }

        public long getPageIdx() {
            return pageIdx;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }
}
