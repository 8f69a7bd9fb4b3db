package com.synevik.momin360.books;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.synevik.momin360.R;
import com.synevik.momin360.activities.BookReaderActivity;
import com.synevik.momin360.activities.BooksActivity;
import com.synevik.momin360.activities.ReloadActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    private final File book = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/Android/data/com.synevik.momin360/databases/", "001.pdf");

    @Test
    public void downloadsABookFromTheServer() throws Exception {
        byte[] pdf = twoPagePdf();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/OnlineBooks/001.pdf", exchange -> {
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, head ? -1 : pdf.length);
            if (!head) {
                exchange.getResponseBody().write(pdf);
            }
            exchange.close();
        });
        server.start();
        System.setProperty("firebase.storage.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            ActivityController<BooksActivity> books = Robolectric.buildActivity(BooksActivity.class, Screens.openSection("Books")).setup();
            TextView label = firstRow(books.get()).findViewById(R.id.downloadTxt);
            assertEquals("Download", label.getText().toString());

            firstRow(books.get()).findViewById(R.id.root).performClick();
            Intent reload = null;
            for (int wait = 0; wait < 200 && reload == null; wait++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                reload = shadowOf(books.get()).getNextStartedActivity();
            }

            assertEquals(ReloadActivity.class.getName(), reload.getComponent().getClassName());
            assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
            assertArrayEquals(pdf, Files.readAllBytes(book.toPath()));
            books.pause().resume();
            assertEquals(View.GONE, firstRow(books.get()).findViewById(R.id.downloadTxt).getVisibility());
        } finally {
            System.clearProperty("firebase.storage.url");
            server.stop(0);
        }
    }

    @Test
    public void opensADownloadedBookInTheReader() throws Exception {
        book.getParentFile().mkdirs();
        Files.write(book.toPath(), twoPagePdf());
        BooksActivity books = Robolectric.buildActivity(BooksActivity.class, Screens.openSection("Books")).setup().get();

        firstRow(books).findViewById(R.id.root).performClick();
        BookReaderActivity reader = Robolectric.buildActivity(BookReaderActivity.class, shadowOf(books).getNextStartedActivity()).setup().get();

        assertEquals("Nahjul Balagha - Peak of Eloquence", reader.getTitle().toString());
        assertEquals("1 / 2", ((TextView) reader.findViewById(R.id.tv_header)).getText().toString());
        // The outline, logged under the app's main activity.
        assertTrue(ShadowLog.getLogsForTag("HomeScreen").stream().anyMatch(log -> log.msg.equals("- Part two, p 1")));
    }

    private static View firstRow(BooksActivity books) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = books.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A two-page PDF whose outline has one entry, "Part two", on the second page. */
    private static byte[] twoPagePdf() throws Exception {
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            PDOutlineItem item = new PDOutlineItem();
            item.setTitle("Part two");
            item.setDestination(document.getPage(1));
            PDDocumentOutline outline = new PDDocumentOutline();
            outline.addLast(item);
            document.getDocumentCatalog().setDocumentOutline(outline);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }
}
