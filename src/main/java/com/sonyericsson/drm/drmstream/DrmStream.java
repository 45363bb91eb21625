/*
 * Gives an InputStream over the decrypted plaintext of a DRM file, doing all work in a native
 * library loaded once when the class initialises. The constructor calls nativeOpen, which leaves
 * mNativeDrmClient, mDecryptHandle and mFd set, and then keeps the stream only if the handle uses
 * the container-based decrypt API. Those three fields together mean the session is open. Every
 * later call checks them and throws IOException when they are cleared; mark is the exception and
 * just returns. close clears them. mark and reset are built on nativeSeek plus a count of bytes
 * read since the mark.
 */
package com.sonyericsson.drm.drmstream;

import android.os.Build;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class DrmStream extends InputStream {

    private static String TAG = "DrmStream";
    private static final String LIB_NAME = "drmstream_dep";
    /**
     * The constructor accepts only handles whose mDecryptApiType equals this value; any other type
     * is closed and rejected.
     */
    private static final int DECRYPT_API_CONTAINER_BASED = 2;

    /**
     * This field and the next three describe the open session; no Java code here gives them open
     * values, so they come only from nativeOpen.
     */
    private long mNativeDrmClient = 0;
    private DecryptHandle mDecryptHandle;
    private final String mFilepath;
    private int mFd = -1;
    /**
     * Plaintext offset saved by mark, or -1 when no mark is set; reset needs it to be
     * non-negative.
     */
    private int mMarkPos = -1;
    private int mMarkReadLimit = 0;
    /**
     * Bytes returned by reads since the last mark, compared with mMarkReadLimit in reset.
     */
    private int mMarkReadLimitCount = 0;

    static {
        String libname = LIB_NAME;
        try {
            // The library name gets the suffix "jb" above API level 15 and "ics" otherwise, so on
            // API 16 it loads drmstream_depjb.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                libname += "jb";
            } else {
                libname += "ics";
            }
            System.loadLibrary(libname);
        } catch (UnsatisfiedLinkError e) {
            // A load failure is only logged, so the first native call will throw
            // UnsatisfiedLinkError instead.
            Log.e(TAG, "Load library " + libname + " failed!");
        }
    }

    /**
     * @param file Path of the file to open.
     * @throws FileNotFoundException
     * @throws IllegalArgumentException
     */
    public DrmStream (String file) throws FileNotFoundException,
            IllegalArgumentException {
        mFilepath = file;
        // nativeOpen returns nothing, so success is judged only from the fields it leaves set.
        nativeOpen(file);
        if (mNativeDrmClient == 0 || mDecryptHandle == null || mFd < 0) {
            throw new FileNotFoundException("Could not open: " + file +
                    ", for DRM plaintext stream reading.");
        }
        if (mDecryptHandle.mDecryptApiType != DECRYPT_API_CONTAINER_BASED) {
            // The native session is released before the stream is rejected, and the fields are
            // cleared so nothing can use the freed client afterwards.
            nativeClose(mFd, mNativeDrmClient);
            mNativeDrmClient = 0;
            mDecryptHandle = null;
            mFd = -1;
            throw new IllegalArgumentException(file +
                    "is a DRM content not suiteable for streamed reading.\n" +
                    "Unsupported decryption api.");
        }
    }

    private native int nativeRead( byte[] buffer, int length, long native_drm_client );

    private native void nativeOpen( String filepath );

    private native int nativeAvailible( long nativeDrmClient );

    private native int nativeSkip( long n, long native_drm_client );

    private native void nativeClose( int fd, long nativeDrmClient );

    private native int nativeSeek( long offset, int whence,
            long native_drm_client );

    private native void nativeConsume( long native_drm_client, int action );


    @Override
    public int available() throws IOException {
        if (mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1) {
            throw new IOException();
        }
        return nativeAvailible( mNativeDrmClient );
    }

    @Override
    public void close() throws IOException {
        if (mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1) {
            throw new IOException();
        }
        // Clearing the fields after nativeClose makes a second close, and every read, throw
        // IOException instead of passing a freed client to native code.
        nativeClose( mFd, mNativeDrmClient );
        mNativeDrmClient = 0;
        mDecryptHandle = null;
        mFd = -1;
    }

    @Override
    public synchronized void mark( int readlimit ) {
        // mark cannot throw a checked exception, so on a closed stream it keeps the earlier mark
        // and does nothing.
        if (mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1) {
            return;
        }
        mMarkReadLimit = readlimit;
        mMarkReadLimitCount = 0;
        // A seek of 0 from the current position returns the current offset without moving, and
        // that offset becomes the mark; the count restarts so readlimit is measured from here.
        mMarkPos = nativeSeek( 0, sSEEK_CUR, mNativeDrmClient );
    }

    @Override
    public boolean markSupported() {
        // This is always true, but reset still fails once more than readlimit bytes have been
        // read.
        return true;
    }


    @Override
    public int read( byte[] buffer, int offset, int length ) throws
        IndexOutOfBoundsException, IOException, IllegalArgumentException {
        if (buffer == null) {
            throw new IllegalArgumentException("parameter 0" +
                    " (byte[] b) is null");
        }
        if( mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1 ) {
            throw new IOException();
        }
        // Example: offset 5 and length 10 on a 12-byte buffer fails, because 15 > 12.
        if( offset < 0 || length < 0 || ( offset + length ) > buffer.length ) {
            throw new IndexOutOfBoundsException();
        }
        // nativeRead fills from index 0, so it reads into a temporary array of exactly length
        // bytes, and only the sz bytes returned are copied to offset; a result of zero or less
        // copies nothing and is returned as it is.
        byte[] buf = new byte[length];
        int sz = this.nativeRead( buf, buf.length, mNativeDrmClient );
        if( sz > 0 ) {
            System.arraycopy( buf, 0, buffer, offset, sz );
            mMarkReadLimitCount += sz;
        }
        return sz;
    }

    @Override
    public int read( byte[] buffer ) throws IOException,
            IllegalArgumentException {
        if( mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1 ) {
            throw new IOException();
        }
        if( buffer != null ) {
            // Offset is 0 here, so native code writes straight into the caller's buffer with no
            // copy.
            int sz = this.nativeRead( buffer, buffer.length, mNativeDrmClient);
            if( sz > 0 ) {
                mMarkReadLimitCount += sz;
            }
            return sz;
        } else {
            throw new IllegalArgumentException("parameter 0" +
                    " (byte[] b) is null");
        }
    }

    @Override
    public int read() throws IOException {
        if (mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1) {
            throw new IOException();
        }
        byte[] buffer = new byte[1];
        int retval = this.nativeRead( buffer, buffer.length, mNativeDrmClient );
        if( retval > 0 ) {
            // Masking gives 0..255, so a byte 0xFF returns 255 rather than -1, the end-of-stream
            // value; a non-positive native result is returned unchanged.
            retval = buffer[0] & 0xFF;
            mMarkReadLimitCount += 1;
        }
        return retval;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1) {
            throw new IOException();
        }
        // Reading past readlimit since mark voids it: after mark(100), reading 100 bytes still
        // allows reset, reading 101 does not. With no mark there is nothing to reset to.
        if ( mMarkPos < 0 || mMarkReadLimitCount > mMarkReadLimit ) {
            throw new IOException();
        }
        // This seeks to the saved absolute offset and then clears the mark, so a second reset
        // without a new mark throws.
        this.nativeSeek( mMarkPos, sSEEK_SET, mNativeDrmClient );
        mMarkReadLimit = 0;
        mMarkReadLimitCount = 0;
        mMarkPos = -1;
    }

    @Override
    public long skip( long n ) throws IOException {
        if (mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1) {
            throw new IOException();
        }
        long retval = 0;
        // If n is zero or negative, nothing is skipped and 0 is returned without a native call.
        if( n > 0 ) {
            retval = this.nativeSkip( n, mNativeDrmClient );
        }
        return retval;
    }

    /**
     * @param action Will consume rights for the provided action.
     * @throws IOException
     */
    public void consumeRights( int action ) throws IOException {
        if (mNativeDrmClient == 0 || mDecryptHandle == null || mFd == -1) {
            throw new IOException();
        }
        // action may be several actions ORed together, and it is passed unchanged to native code.
        nativeConsume( mNativeDrmClient, action );
    }

    /**
     * Whence codes for nativeSeek, with the values of the C lseek constants SEEK_SET, SEEK_CUR and
     * SEEK_END.
     */
    private static final int sSEEK_SET = 0;
    private static final int sSEEK_CUR = 1;
    @SuppressWarnings("unused")
    private static final int sSEEK_END = 2;

}
