/*
 * Pins down DrmStream's InputStream behaviour on a ten-byte file: bulk and single reads, skip
 * clamping, available, mark and reset limits, behaviour after close, and which files the
 * constructor refuses. Each test opens its own stream on the file that setUp writes into a fresh
 * temporary folder.
 */
package com.sonyericsson.drm.drmstream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DrmStreamTest {

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private File mDrmFile;

    @Before
    public void setUp() throws IOException {
        // The values 250 to 259 wrap past 255, so the file holds 250 to 255 and then 0 to 3 as
        // unsigned bytes.
        mDrmFile = mFolder.newFile("ring.DCF");
        byte[] bytes = new byte[10];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (250 + i);
        }
        Files.write(mDrmFile.toPath(), bytes);
    }

    @Test
    public void readsThePlaintextAtTheOffset() throws IOException {
        DrmStream stream = new DrmStream(mDrmFile.getPath());
        assertEquals(10, stream.available());
        byte[] buffer = new byte[6];
        // read(buffer, 2, 4) fills buffer[2..5] and leaves the first two cells at zero, which the
        // next assert checks.
        assertEquals(4, stream.read(buffer, 2, 4));
        assertArrayEquals(new byte[] {0, 0, (byte) 250, (byte) 251, (byte) 252, (byte) 253},
                buffer);
        // Zero and negative skips move nothing and return 0.
        assertEquals(0, stream.skip(0));
        assertEquals(0, stream.skip(-3));
        // The fifth byte comes back as 254, not -2, so a single read returns the unsigned value
        // and only the end of the stream yields -1.
        assertEquals(254, stream.read());
        // Skipping 2 from position 5 leaves 3 of the 10 bytes. skip(50) then returns only those 3,
        // and both read forms report -1 at the end.
        assertEquals(2, stream.skip(2));
        assertEquals(3, stream.available());
        assertEquals(3, stream.skip(50));
        assertEquals(-1, stream.read());
        assertEquals(-1, stream.read(buffer));
        stream.close();
    }

    @Test
    public void resetReturnsToTheMarkWithinTheReadLimit() throws IOException {
        DrmStream stream = new DrmStream(mDrmFile.getPath());
        // The mark is set at position 3 with a limit of 4. Reading exactly 4 bytes stays within
        // the limit, so reset returns to position 3, whose byte is 253.
        stream.skip(3);
        stream.mark(4);
        stream.read(new byte[4]);
        stream.reset();
        assertEquals(253, stream.read());

        // This mark at position 4 allows 2 bytes, but 3 are read, so reset must throw.
        stream.mark(2);
        stream.read(new byte[3], 0, 3);
        try {
            stream.reset();
            fail("read past the limit");
        } catch (IOException expected) {
            // The mark is void.
        }
        stream.close();
    }

    @Test
    public void everyCallButMarkThrowsAfterClose() throws IOException {
        DrmStream stream = new DrmStream(mDrmFile.getPath());
        stream.close();
        // After close, markSupported and mark are the only calls expected not to throw. A second
        // close is expected to throw as well.
        assertTrue(stream.markSupported());
        stream.mark(1);
        Call[] calls = {
            stream::available, stream::close, stream::read, () -> stream.read(new byte[1]),
            () -> stream.read(new byte[1], 0, 1), stream::reset, () -> stream.skip(1),
            () -> stream.consumeRights(1),
        };
        for (Call call : calls) {
            try {
                call.run();
                fail("closed stream");
            } catch (IOException expected) {
                // Not open.
            }
        }
    }

    @Test
    public void missingFileAndPlainFileAreRefused() throws IOException {
        try {
            // A path that does not exist fails with FileNotFoundException, while an existing empty
            // .jpg file fails with IllegalArgumentException.
            new DrmStream(new File(mFolder.getRoot(), "gone.dcf").getPath());
            fail("missing file");
        } catch (FileNotFoundException expected) {
            // Not opened.
        }
        try {
            new DrmStream(mFolder.newFile("photo.jpg").getPath());
            fail("plain file");
        } catch (IllegalArgumentException expected) {
            // Not container-based.
        }
    }

    /**
     * Unlike Runnable, this interface lets the method references above throw IOException, so every
     * call can be tried in one loop.
     */
    private interface Call {
        void run() throws IOException;
    }
}
