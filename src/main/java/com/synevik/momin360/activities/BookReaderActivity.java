/*
 * Opens a PDF named by the launching intent in a horizontally swiping viewer and shows the current
 * page in a header. onCreate reads the title, directory and file name extras and calls
 * displayFromPath, which builds the file from the "path" directory and "pdf" name and loads it.
 * The viewer then calls onPageChanged on each page change and loadComplete once the document is
 * ready, which logs the outline through printBookmarksTree.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.synevik.momin360.R;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class BookReaderActivity extends AppCompatActivity {
    PDFView pdfView;
    public String pdfName, pdfPath, pdfFile;
    /**
     * Zero-based index of the current page, also used as the starting page when loading.
     */
    Integer pageNumber = 0;
    String pdfFileName;
    TextView headerName;

    private static final String TAG = HomeScreen.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(Constants.appFontTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_reader);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        pdfView = findViewById(R.id.pdfView);
        headerName = findViewById(R.id.tv_header);
        pdfName = getIntent().getStringExtra("name");
        setTitle(pdfName);
        pdfPath = getIntent().getStringExtra("path");
        pdfFile = getIntent().getStringExtra("pdf");
        displayFromPath(pdfFile);
    }

    private void displayFromPath(String pdfFileName) {
        this.pdfFileName = pdfFileName;
        pdfView.fromFile(new File(pdfPath,pdfFile))
                .defaultPage(pageNumber)
                .enableSwipe(true)
                .swipeHorizontal(true)
                .onPageChange(this::onPageChanged)
                .enableAnnotationRendering(true)
                .onLoad(this::loadComplete)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }

    public void onPageChanged(int page, int pageCount){
        pageNumber = page;
        // page is zero-based, so the first of 12 pages shows "1 / 12".
        headerName.setText(String.format("%s / %s", page +1,pageCount));

    }
    public void loadComplete(int nbPages){
        pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(),"-");
    }

    /**
     * Walks the outline depth-first, adding one dash per level: top entries print with "-", their
     * children with "--", and so on.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
