// Stand-in for AndroidPdfViewer's PDFView (barteksc): it draws no pages; it reads the file with Apache PDFBox and
// reports its page count and outline.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends RelativeLayout {

    private PdfDocument.Meta documentMeta;
    private List<PdfDocument.Bookmark> tableOfContents = new ArrayList<>();

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public PdfDocument.Meta getDocumentMeta() {
        return documentMeta;
    }

    /** The file's outline, empty before a load or when the file has none. */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return tableOfContents;
    }

    private static List<PdfDocument.Bookmark> bookmarks(PDDocument document, PDOutlineNode node) throws IOException {
        List<PdfDocument.Bookmark> list = new ArrayList<>();
        if (node == null) {
            return list;
        }
        for (PDOutlineItem item : node.children()) {
            PDPage page = item.findDestinationPage(document);
            long pageIdx = page == null ? 0 : document.getPages().indexOf(page);
            list.add(new PdfDocument.Bookmark(item.getTitle(), pageIdx, bookmarks(document, item)));
        }
        return list;
    }

    public class Configurator {

        private final File file;
        private int defaultPage = 0;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** Swiping moves between drawn pages; none are drawn here. */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        /** The direction of the drawn pages; none are drawn here. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        /** Annotations are drawn on pages; none are drawn here. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /**
         * Reads the file: on success calls onLoad with the page count, then onPageChange with the
         * default page; on failure logs the error, as the library does without an error listener.
         */
        public void load() {
            int pageCount;
            try (PDDocument document = PDDocument.load(file)) {
                pageCount = document.getNumberOfPages();
                documentMeta = new PdfDocument.Meta();
                tableOfContents = bookmarks(document, document.getDocumentCatalog().getDocumentOutline());
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
                return;
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(defaultPage, pageCount);
            }
        }
    }
}
