package unnamed;

// The MD5 digest, on the word buffer of BufferedByteSink: words are gathered into 64-byte blocks, and the digest is 16 bytes.
public final class BufferCodec extends BufferedByteSink {
    private static final int[] SHIFTS = {7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21};
    private static final int[] SINES = new int[64];
    private int h1;
    private int h2;
    private int h3;
    private int h4;
    private final int[] words = new int[16];
    private int wordCount;

    static {
        for (int i = 0; i < 64; i++) {
            SINES[i] = (int) (long) (Math.abs(Math.sin(i + 1)) * 4294967296.0);
        }
    }

    public BufferCodec() {
        reset(new Object[] {new Long(0L)});
    }

    // (key): the digest starts over
    public void reset(Object[] args) {
        super.reset(args);
        h1 = 0x67452301;
        h2 = 0xefcdab89;
        h3 = 0x98badcfe;
        h4 = 0x10325476;
        clearBlock();
    }

    // (key): the size of the digest in bytes
    public int getHashSize(Object[] args) {
        return 16;
    }

    // (output, offset, key): the digest of the bytes written is put into the output; the digest starts over
    public void doFinal(Object[] args) {
        byte[] out = (byte[]) args[0];
        int offset = ((Integer) args[1]).intValue();
        finish(new Object[] {args[2]});
        int[] state = {h1, h2, h3, h4};
        for (int i = 0; i < 4; i++) {
            for (int b = 0; b < 4; b++) {
                out[offset + i * 4 + b] = (byte) (state[i] >>> (8 * b));
            }
        }
        reset(new Object[] {args[2]});
    }

    // (key, bytes, offset): one little-endian word of the block
    protected void flushBlock(Object[] args) {
        byte[] in = (byte[]) args[1];
        int off = ((Integer) args[2]).intValue();
        words[wordCount++] = (in[off] & 0xff) | (in[off + 1] & 0xff) << 8 | (in[off + 2] & 0xff) << 16 | (in[off + 3] & 0xff) << 24;
        if (wordCount == 16) {
            emitFooter(new Object[] {args[0]});
        }
    }

    // (bit length, key): the length ends the last block
    protected void writeLength(Object[] args) {
        long bits = ((Long) args[0]).longValue();
        if (wordCount > 14) {
            emitFooter(new Object[] {args[1]});
        }
        words[14] = (int) bits;
        words[15] = (int) (bits >>> 32);
    }

    // (key): the gathered block goes into the state
    protected void emitFooter(Object[] args) {
        int a = h1;
        int b = h2;
        int c = h3;
        int d = h4;
        for (int i = 0; i < 64; i++) {
            int f;
            int g;
            if (i < 16) {
                f = (b & c) | (~b & d);
                g = i;
            } else if (i < 32) {
                f = (d & b) | (~d & c);
                g = (5 * i + 1) % 16;
            } else if (i < 48) {
                f = b ^ c ^ d;
                g = (3 * i + 5) % 16;
            } else {
                f = c ^ (b | ~d);
                g = 7 * i % 16;
            }
            int s = SHIFTS[i / 16 * 4 + i % 4];
            int sum = a + f + SINES[i] + words[g];
            a = d;
            d = c;
            c = b;
            b = b + (sum << s | sum >>> (32 - s));
        }
        h1 += a;
        h2 += b;
        h3 += c;
        h4 += d;
        clearBlock();
    }

    // the block is empty again
    private void clearBlock() {
        wordCount = 0;
        for (int i = 0; i < words.length; i++) {
            words[i] = 0;
        }
    }
}
