/*
 * Hashes a string into a hex string. encodeHex encodes the string with a charset name that the
 * static block decodes at class load, writes the bytes into a BufferCodec, sizes the output by
 * what getHashSize reports, and finishes with doFinal. Each output byte, masked, goes through
 * Integer.toHexString into a StringBuffer. The caller's long is XORed with seed and fixed numbers
 * to make a separate key for each codec call, so the codec calls must run in the order write,
 * size, finish. Any exception is printed and turns into a null result.
 */
package unnamed;

public final class HexEncoder
{
    private static final long seed = HashNode.create(5371507558247831509L, 1189605973697771186L, null).getScore(125566025556923L);
    private static final String charset;
    private static final long mask;
    
    /**
     * array[0] is the string to hash and array[1] is the caller's long key.
     */
    public static String encodeHex(final Object[] array) {
        final String s = (String)array[0];
        final long n = (long)array[1];
        final long n2 = HexEncoder.seed ^ n;
        final long n3 = n2 ^ 0x419b26aab475L;
        final long n4 = n2 ^ 0x1e7a71b9c09fL;
        final long n5 = n2 ^ 0x2a862ea6358cL;
        final String key = BaseScreen.getKey();
        try {
            // Runs the string's bytes through the codec and returns the result as hex.
            final byte[] bytes = s.getBytes(HexEncoder.charset);
            final BufferCodec hasher = new BufferCodec();
            hasher.writeBytes(new Object[] { bytes, new Integer(0), new Integer(bytes.length), new Long(n4) });
            final byte[] array2 = new byte[hasher.getHashSize(new Object[] { new Long(n5) })];
            hasher.doFinal(new Object[] { array2, new Integer(0), new Long(n3) });
            final StringBuffer sb = new StringBuffer();
            int i = 0;
            boolean checkEnd = key != null;
            // The loop alternates between a bounds check and converting one byte, and checkEnd
            // says which comes next. A non-null key starts with the check; a null key converts
            // byte 0 first.
            while (true) {
                String s2;
                String part;
                if (!checkEnd) {
                    // The byte is sign-extended to int before the mask, so the mask decides which
                    // bits reach toHexString.
                    s2 = Integer.toHexString(array2[i] & (int)HexEncoder.mask);
                    part = s2;
                }
                else if (i >= array2.length) {
                    s2 = sb.toString();
                    // The accumulated hex is returned here only when n2 is positive and the key is
                    // non-null.
                    if (n2 > 0L && key != null) {
                        return s2;
                    }
                    part = (n2 > 0L) ? s2 : key;
                }
                else {
                    checkEnd = false;
                    continue;
                }
                if (s2.length() == 1) {
                    sb.append("");
                }
                sb.append(part);
                ++i;
                checkEnd = true;
            }
        }
        catch (Exception ex) {
            // An unsupported charset name or a codec failure both end here.
            ex.printStackTrace();
            return null;
        }
    }
    
    static {
        // Decodes the charset name in place.
        final char[] charArray = "".toCharArray();
        // Each character is XORed with 124 ^ key, and the key cycles through seven values by
        // position; e.g. position 8 uses case 1, since 8 % 7 = 1.
        final int length = charArray.length;
        int i = 0;
        do {
            int key;
            switch (i % 7) {
                case 0: {
                    key = 57;
                    break;
                }
                case 1: {
                    key = 97;
                    break;
                }
                case 2: {
                    key = 91;
                    break;
                }
                case 3: {
                    key = 73;
                    break;
                }
                case 4: {
                    key = 113;
                    break;
                }
                case 5: {
                    key = 120;
                    break;
                }
                default: {
                    key = 48;
                    break;
                }
            }
            charArray[i] = (char)(charArray[i] ^ (124 ^ key));
            ++i;
        } while (i < length);
        charset = new String(charArray);
        // This mask is the one applied to each digest byte in encodeHex. It is derived from seed
        // alone, so it is the same for every call.
        mask = (HexEncoder.seed ^ 0x59818e79917eL) ^ 0x751f319b6ae4d78dL;
    }
}
