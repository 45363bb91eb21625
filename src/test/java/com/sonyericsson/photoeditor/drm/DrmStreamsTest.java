/*
 * Reads a four-byte file and consumes its display rights through both paths, the static DrmStreams
 * and an ApplicationLibraryDrmStream instance. It then checks the DrmStream log for exactly one
 * consumeRights entry naming the combined action mask and the path.
 */
package com.sonyericsson.photoeditor.drm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.drm.DrmStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrmStreamsTest {

    private static final byte[] PLAINTEXT = {'r', 'i', 'n', 'g'};
    /**
     * The action mask expected in the log line is the bitwise OR of these three DrmStore actions.
     */
    private static final int DISPLAY_RIGHTS =
            DrmStore.Action.DISPLAY | DrmStore.Action.PLAY | DrmStore.Action.TRANSFER;

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private String mPath;

    @Before
    public void setUp() throws IOException {
        File file = mFolder.newFile("ring.dm");
        Files.write(file.toPath(), PLAINTEXT);
        mPath = file.getPath();
    }

    @Test
    public void systemLibraryReadsAndConsumes() throws IOException {
        assertPlaintext(DrmStreams.createDrmStream(mPath));
        DrmStreams.consumeDisplayRights(mPath);
        assertConsumed();
    }

    @Test
    public void applicationLibraryReadsAndConsumesThroughDrmStream() throws IOException {
        ApplicationLibraryDrmStream library = new ApplicationLibraryDrmStream();
        assertPlaintext(library.createDrmStream(mPath));
        library.consumeDisplayRights(mPath);
        // Consuming rights for a missing file must neither throw nor log, since the expected log
        // holds only the one entry for mPath.
        library.consumeDisplayRights(new File(mFolder.getRoot(), "gone.dm").getPath());
        assertConsumed();
    }

    private static void assertPlaintext(InputStream stream) throws IOException {
        byte[] read = new byte[8];
        // A single read into an 8-byte buffer must return all 4 bytes.
        assertEquals(PLAINTEXT.length, stream.read(read));
        assertArrayEquals(PLAINTEXT, Arrays.copyOf(read, PLAINTEXT.length));
        stream.close();
    }

    private void assertConsumed() {
        List<String> consumed = new ArrayList<String>();
        // Only messages starting with consumeRights are kept, so other DrmStream log lines do not
        // affect the comparison.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DrmStream")) {
            if (item.msg.startsWith("consumeRights")) {
                consumed.add(item.msg);
            }
        }
        assertEquals(Collections.singletonList(
                "consumeRights action " + DISPLAY_RIGHTS + " on " + mPath), consumed);
    }
}
