/*
 * Holds a one-byte type tag with either a writer or a reader over an in-memory buffer, depending
 * on which constructor builds it. The short-based constructor sets up a DataOutputStream over a
 * growable byte buffer. The byte-array constructor sets up a DataInputStream over the given data.
 * The no-argument constructor leaves both sides null. getDataIn hands out the reader, so it yields
 * null for any instance not built from a byte array.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class ByteStream {
    /**
     * Kind tag chosen by the caller; it is left at 0 by the no-argument constructor.
     */
    public byte type;
    ByteArrayOutputStream bytesOut;
    DataOutputStream dataOut;
    private ByteArrayInputStream bytesIn;
    DataInputStream dataIn;
    private static final long seed = HashNode.create(7352497826453918538L, 4695848760542190545L, null).getScore(58796525361626L);

    public ByteStream() {
        long seed1 = seed ^ 0x16ed5119d51fL;
        this.bytesOut = null;
        this.dataOut = null;
        this.bytesIn = null;
        this.dataIn = null;
    }

    public ByteStream(short val, byte type, long seed1) {
        long seed2 = ((long)val << 48 | seed1 << 16 >>> 16) ^ seed;
        this.bytesOut = null;
        this.dataOut = null;
        this.bytesIn = null;
        this.dataIn = null;
        this.type = type;
        // dataOut writes through to bytesOut, so the bytes written can later be taken from
        // bytesOut.
        this.bytesOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.bytesOut);
    }

    public ByteStream(byte type, byte[] data, long seed1, char extra) {
        long seed2 = (seed1 << 16 | (long)extra << 48 >>> 48) ^ seed;
        this.bytesOut = null;
        this.dataOut = null;
        this.bytesIn = null;
        this.dataIn = null;
        this.type = type;
        // The reader starts at the first byte of data and sees the array as passed.
        this.bytesIn = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(this.bytesIn);
    }

    /**
     * Returns the reader as stored; it is null unless this instance came from the byte-array
     * constructor.
     */
    public final DataInputStream getDataIn(Object[] params) {
        long seed1 = (Long)params[0];
        long seed2 = seed ^ seed1;
        return this.dataIn;
    }
}
