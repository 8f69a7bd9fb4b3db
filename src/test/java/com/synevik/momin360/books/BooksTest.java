/*
 * Drives the Books section: a download from a local HTTP server, a failed download, and opening a
 * file that is already present. Screens.serve points the firebase.storage.url property at the
 * server, and each test that starts one stops it in finally so the property is cleared again. PDFs
 * are built with PDFBox, so the saved file can be compared byte for byte with the served one. All
 * three tests use the external storage path held in book.
 */
package com.synevik.momin360.books;

import android.Manifest;
import android.os.Environment;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.synevik.momin360.R;
import com.synevik.momin360.Screens;
import com.synevik.momin360.activities.BookReaderActivity;
import com.synevik.momin360.activities.BooksActivity;
import com.synevik.momin360.activities.ReloadActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    /**
     * Downloads are checked at this path, and the reader test writes its PDF here directly instead
     * of downloading it.
     */
    private final File book = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Android/data/com.synevik.momin360/databases/", "001.pdf");

    @Test
    public void downloadsABookFromTheServer() throws Exception {
        // The served folder mirrors request paths, so /OnlineBooks/001.pdf resolves to this file.
        File served = Files.createTempDirectory("storage").toFile();
        File pdf = writeTwoPagePdf(new File(served, "OnlineBooks/001.pdf"));
        HttpServer server = Screens.serve(served);
        // Granted before any tap, so the download is allowed to write to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            Screens.tapSection(Screens.startHome(), "Books");
            ActivityController<BooksActivity> books = Screens.nextController(BooksActivity.class);
            assertEquals("Download", Screens.text(firstRow(books.get()), R.id.downloadTxt));

            // Two taps before the download starts: two downloads, each closing its own dialog.
            View root = firstRow(books.get()).findViewById(R.id.root);
            root.performClick();
            root.performClick();
            // waitFor idles the main looper and sleeps 25 ms per try, up to 400 tries (about 10
            // s); two closed progress dialogs mean both downloads have finished.
            Screens.waitFor(() -> Screens.closedProgressDialogs() == 2);
            assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
            // The next started activity must be ReloadActivity; nextIntent asserts its class name.
            Screens.nextIntent(ReloadActivity.class);
            // The saved file must match the served PDF exactly.
            assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(book.toPath()));
            // After a pause and resume, the row must hide its Download label, now that the file
            // exists.
            books.pause().resume();
            assertEquals(View.GONE, firstRow(books.get()).findViewById(R.id.downloadTxt).getVisibility());
        } finally {
            // Runs even when an assertion fails, so the property and server never reach the next
            // test.
            Screens.stopServing(server);
        }
    }

    @Test
    public void aFailedDownloadSaysSoAndLeavesTheBookToDownloadAgain() throws Exception {
        // The folder is empty, so every ordinary path gets a 404; only the cut-off path set below
        // answers.
        HttpServer server = Screens.serve(Files.createTempDirectory("storage").toFile());
        // 002.pdf announces 1000 bytes but sends only 100, so its download breaks partway.
        Screens.cutOff(server, "/OnlineBooks/002.pdf");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            BooksActivity books = Screens.openSection("Books", BooksActivity.class);
            // The first row's file is not on the server, so the 404 leads to the "Download Failed"
            // toast and a hidden progress bar.
            firstRow(books).findViewById(R.id.root).performClick();
            Screens.waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.GONE, books.findViewById(R.id.progressBar).getVisibility());

            // The second row requests 002.pdf, which breaks off; no partial file may be left
            // behind.
            Screens.row(books.findViewById(R.id.recyclerView), 1).findViewById(R.id.root).performClick();
            // Waits on the toast count rather than the text, because the latest toast already
            // reads "Download Failed" from the first attempt.
            Screens.waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("Failed. Please Allow Storage Permission", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(book.getParentFile(), "002.pdf").exists());
        } finally {
            Screens.stopServing(server);
        }
    }

    @Test
    public void opensADownloadedBookInTheReader() throws Exception {
        // Puts the file where a download would save it, so tapping the row opens the reader
        // instead of starting a download.
        writeTwoPagePdf(book);
        BooksActivity books = Screens.openSection("Books", BooksActivity.class);

        firstRow(books).findViewById(R.id.root).performClick();
        BookReaderActivity reader = Screens.nextActivity(BookReaderActivity.class);

        assertEquals("Nahjul Balagha - Peak of Eloquence", reader.getTitle().toString());
        // The header shows the current page over the page count: page 1 of the two written.
        assertEquals("1 / 2", Screens.text(reader, R.id.tv_header));
        // The outline, logged under the app's main activity.
        assertTrue(ShadowLog.getLogsForTag("HomeScreen").stream().anyMatch(log -> log.msg.equals("- Part two, p 1")));
    }

    /**
     * Screens.row scrolls to the row and lays the list out, so its view holder exists.
     */
    private static View firstRow(BooksActivity books) {
        return Screens.row(books.findViewById(R.id.recyclerView), 0);
    }

    /** A two-page PDF whose outline has one entry, "Part two", on the second page. */
    private static File writeTwoPagePdf(File file) throws Exception {
        // Creates the parent folder first, because saving to a path whose folder is missing
        // throws.
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            PDOutlineItem item = new PDOutlineItem();
            item.setTitle("Part two");
            // getPage is zero-based, so this is the second page; the outline log the reader test
            // expects reads "p 1", the same index.
            item.setDestination(document.getPage(1));
            PDDocumentOutline outline = new PDDocumentOutline();
            outline.addLast(item);
            document.getDocumentCatalog().setDocumentOutline(outline);
            document.save(file);
        }
        return file;
    }
}
