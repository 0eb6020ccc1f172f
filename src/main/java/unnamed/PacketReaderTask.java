/*
 * Runs the receive loop of a SocketSession: while the session stays connected, each packet is read
 * as a type byte, a two-byte length and a body. Once the session is marked encrypted, every one of
 * those bytes is passed through SocketSession.nextReadKeyByte before use. One packet type carries
 * a key, which is chained and stored, and it switches decryption on; every other packet is wrapped
 * in a ByteStream and dispatched to the session's EventSink. If reading fails while still
 * connected, the sink hears of a timeout or a close, depending on the time since the last
 * activity, and the socket is closed.
 */
package unnamed;

final class PacketReaderTask implements Runnable
{
    private SocketSession connection;
    private static final long SEED = HashNode.create(7701912816490470795L, 4230376148685516617L, null).getScore(97185899133275L);
    private static final String TRAFFIC_SUFFIX;
    private static final long[] CONSTANTS;
    private static final Integer[] CONSTANT_CACHE;
    private static final long TIMEOUT;
    
    static {
        try {
            final char[] chars = "".toCharArray();
            int index = 0;
            // every character is xored with 2 and a key cycling over seven values
            do {
                int key;
                switch (index % 7) {
                    case 0: {
                        key = 110;
                        break;
                    }
                    case 1: {
                        key = 85;
                        break;
                    }
                    case 2: {
                        key = 14;
                        break;
                    }
                    case 3: {
                        key = 23;
                        break;
                    }
                    case 4: {
                        key = 93;
                        break;
                    }
                    case 5: {
                        key = 79;
                        break;
                    }
                    default: {
                        key = 79;
                        break;
                    }
                }
                chars[index] = (char)(chars[index] ^ (2 ^ key));
                ++index;
            } while (index < chars.length);
            TRAFFIC_SUFFIX = new String(chars);
            // The same mask is xored into every 8-byte group read below and into TIMEOUT.
            final long mask = PacketReaderTask.SEED ^ 0x6F3D252B7FDFL;
            // Seven slots, matching CONSTANT_CACHE, so any index that constant() computes must
            // fall in 0 to 6.
            final long[] values = new long[7];
            int count = 0;
            String data = "";
            int dataLength = "".length();
            int offset = 0;
            boolean lastPart = false;
            // the constants are read as big-endian longs from two strings, one after the other
            while (true) {
                final int start = offset;
                offset += 8;
                final byte[] bytes = data.substring(start, offset).getBytes("");
                values[count++] = ((bytes[0] & 0xFFL) << 56 | (bytes[1] & 0xFFL) << 48 | (bytes[2] & 0xFFL) << 40
                        | (bytes[3] & 0xFFL) << 32 | (bytes[4] & 0xFFL) << 24 | (bytes[5] & 0xFFL) << 16
                        | (bytes[6] & 0xFFL) << 8 | bytes[7] & 0xFFL) ^ mask;
                // The lastPart flag lets the loop switch to the second string exactly once;
                // reaching the end of that string stops the loop.
                if (offset >= dataLength) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    dataLength = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            CONSTANTS = values;
            CONSTANT_CACHE = new Integer[7];
            // TIMEOUT is compared against a difference of System.currentTimeMillis values, so it
            // is taken in milliseconds.
            TIMEOUT = 0x78E55E85A98CL ^ mask;
        }
        catch (Throwable thrown) {
            // Any checked exception, such as one from getBytes, is rethrown unchanged and makes
            // the class fail to initialise.
            throw sneakyThrow(thrown);
        }
    }
    
    PacketReaderTask(final char c, final int n, final int n2, final SocketSession connection) {
        super();
        // For example c = 1, n = 2, n2 = 3 pack to 0x0001000000020003 before the xor with SEED.
        final long n3 = PacketReaderTask.SEED ^ ((long)c << 48 | (long)n << 32 >>> 16 | (long)n2 << 48 >>> 48);
        this.connection = connection;
    }
    
    @Override
    public final void run() {
        // Every key used below is derived from this one value and passed as a trailing Long in the
        // Object[] argument lists of the SocketSession and EventSink calls.
        final long n = PacketReaderTask.SEED ^ 0x33185D4C7983L;
        final long n2 = n ^ 0x7F9F42D4BEEDL;
        final long n3 = n ^ 0x7016E25A11CCL;
        final long n4 = n ^ 0x2F95DDF9ADC1L;
        final long n5 = n ^ 0x238B0B0B179BL;
        // n5 is split in two: its top 48 bits become the ByteStream key and its low 16 bits become
        // the char argument.
        final long streamKey = n5 >>> 16;
        final int n6 = (int)(n5 << 48 >>> 48);
        final long n7 = n ^ 0x42B6D49F0C38L;
        final long n8 = n ^ 0x5FCD06BE939FL;
        final long n9 = n ^ 0x3BA0ACBCA514L;
        final long n10 = n ^ 0x4E259EDED97EL;
        BaseScreen.getKey();
        try {
            while (this.connection.connected) {
                // Under encryption, bytes go through nextReadKeyByte in the order they arrive: the
                // type, both length bytes, then the body bytes in sequence.
                byte b = (byte)this.connection.inputStream.readByte();
                if (this.connection.encrypted) {
                    final SocketSession connection0 = this.connection;
                    final Object[] array0 = new Object[3];
                    array0[2] = new Long(n10);
                    array0[1] = new Integer(b);
                    array0[0] = connection0;
                    b = SocketSession.nextReadKeyByte(array0);
                }
                int n11;
                if (this.connection.encrypted) {
                    final byte nextReadKeyByte = this.connection.inputStream.readByte();
                    final byte nextReadKeyByte2 = this.connection.inputStream.readByte();
                    final SocketSession connection1 = this.connection;
                    final Object[] array = new Object[3];
                    array[2] = new Long(n10);
                    array[1] = new Integer(nextReadKeyByte);
                    array[0] = connection1;
                    // The two decoded length bytes are merged into one int using masks and a shift
                    // taken from the constant table; the plain path reads an unsigned short
                    // instead, giving 0 to 65535.
                    final int n12 = (SocketSession.nextReadKeyByte(array) & constant(10608, 0x4BEB28ED47941643L ^ n)) << constant(29564, 0x4CB3A858FB954C4CL ^ n);
                    final SocketSession connection2 = this.connection;
                    final Object[] array2 = new Object[3];
                    array2[2] = new Long(n10);
                    array2[1] = new Integer(nextReadKeyByte2);
                    array2[0] = connection2;
                    n11 = n12 | SocketSession.nextReadKeyByte(array2) & constant(29275, 0x14FD6FCE48EB4D69L ^ n);
                }
                else {
                    n11 = this.connection.inputStream.readUnsignedShort();
                }
                // A length of zero gives an empty body, and the read loop below is skipped.
                final byte[] array3 = new byte[n11];
                int n13 = 0;
                int n17 = 0;
                // read the packet body until it is complete or the stream ends
                while (n17 != -1 && n13 < n11) {
                    n17 = this.connection.inputStream.read(array3, n13, n11 - n13);
                    if (n17 > 0) {
                        n13 += n17;
                        final SocketSession connection4 = this.connection;
                        connection4.receivedBytes += n13 + 5;
                        // The traffic text is rebuilt after each chunk from the sum of received
                        // and sent bytes on the shared instance: a quotient, then a scaled
                        // remainder, then TRAFFIC_SUFFIX.
                        final int n18 = SocketSession.getInstance(new Object[] { new Long(n4) }).receivedBytes + SocketSession.getInstance(new Object[] { new Long(n4) }).sentBytes;
                        this.connection.host = new StringBuffer(String.valueOf(n18 / constant(21676, 0x6DEEE1C0D8ADEB9AL ^ n))).append("").append(n18 % constant(8955, 0x273C3C4F67E39DCFL ^ n) / constant(8621, 0x274094C3A0851E9CL ^ n)).append(PacketReaderTask.TRAFFIC_SUFFIX).toString();
                    }
                }
                // The body is decoded in place only after it has been read in full.
                if (this.connection.encrypted) {
                    for (int i = 0; i < array3.length; ++i) {
                        final SocketSession connection3 = this.connection;
                        final byte b2 = array3[i];
                        final Object[] array4 = new Object[3];
                        array4[2] = new Long(n10);
                        array4[1] = new Integer(b2);
                        array4[0] = connection3;
                        array3[i] = (byte)SocketSession.nextReadKeyByte(array4);
                    }
                }
                final ByteStream byteStream = new ByteStream(b, array3, streamKey, (char)n6);
                try {
                    // this packet carries the key; every following packet is encrypted with it
                    if (byteStream.type == constant(28144, 0x1D47BFB5E1C452C5L ^ n)) {
                        final byte keyLength = byteStream.dataIn.readByte();
                        this.connection.key = new byte[keyLength];
                        for (int j = 0; j < keyLength; ++j) {
                            this.connection.key[j] = byteStream.dataIn.readByte();
                        }
                        // Each key byte is xored into the next, in ascending order, so each byte
                        // becomes the xor of all original bytes up to it; {1, 2, 4} becomes {1, 3,
                        // 7}.
                        for (int k = 0; k < this.connection.key.length - 1; ++k) {
                            final byte[] key2 = this.connection.key;
                            final int n16 = k + 1;
                            key2[n16] ^= this.connection.key[k];
                        }
                        this.connection.encrypted = true;
                        // The key packet is not dispatched to the session.
                        continue;
                    }
                    final EventSink session = this.connection.session;
                    final Object[] array5 = new Object[2];
                    array5[1] = new Long(n9);
                    array5[0] = byteStream;
                    session.dispatch(array5);
                }
                catch (Exception ex) {
                    // A failure while handling one packet is only printed, and the loop goes on
                    // reading; only an error from the stream ends it.
                    ex.printStackTrace();
                }
            }
        }
        catch (Exception ex) {
            // A session that is no longer connected ends the task quietly, with no timeout or
            // close event.
            if (!this.connection.connected) {
                return;
            }
            if (this.connection.session != null) {
                if (System.currentTimeMillis() - this.connection.lastActivity > PacketReaderTask.TIMEOUT) {
                    this.connection.session.onTimeout(new Object[] { new Long(n3) });
                }
                else {
                    this.connection.session.onClose(new Object[] { new Long(n8) });
                }
            }
            final SocketSession connection5 = this.connection;
            final Object[] array6 = new Object[2];
            array6[1] = new Long(n7);
            array6[0] = connection5;
            // closeSession is called only when getSocket returns a socket for this connection.
            if (SocketSession.getSocket(array6) != null) {
                final SocketSession connection6 = this.connection;
                final Object[] array7 = new Object[2];
                array7[1] = new Long(n2);
                array7[0] = connection6;
                SocketSession.closeSession(array7);
            }
        }
    }
    
    /**
     * Looks up an int from the constant table. The index is id xored with the low 15 bits of key
     * and 0x1114, and the value is the table entry xored with key, truncated to int and cached.
     * For example, id 5 with low key bits 0x1111 gives index 5 ^ 0x1111 ^ 0x1114 = 0.
     */
    private static int constant(final int id, final long key) {
        final int index = id ^ (int)(key & 0x7FFFL) ^ 0x1114;
        if (CONSTANT_CACHE[index] == null) {
            CONSTANT_CACHE[index] = new Integer((int)(CONSTANTS[index] ^ key));
        }
        return CONSTANT_CACHE[index].intValue();
    }
    
    /**
     * Because the cast to T is unchecked, the original Throwable is thrown as-is with no throws
     * clause needed; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
