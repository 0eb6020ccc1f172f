/*
 * Loads a packed resource that holds many images and hands out single images from it. The resource
 * starts with a one-byte entry count and then, for each entry, a name (length byte plus XOR-coded
 * bytes) and an unsigned 16-bit data length; the image bytes follow, laid end to end. load builds
 * the shared instance, loadImage finds an entry by name and slices it out of the data buffer, and
 * release closes the stream and drops the instance. Every constructor fills the repeating XOR key
 * from constants that decodeInt unmasks from the static table.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.microedition.lcdui.Image;

public final class PackedImageBundle {
    /**
     * Set by a field initializer, so it is in place before the static block runs, and decodeTable
     * relies on that when it builds its mask.
     */
    private static final long key = HashNode.create(1888382705600339783L, 399519719733821353L, null).getScore(77464520710960L);
    private static final String SUFFIX;
    /**
     * Masked 64-bit values that decodeInt turns into int constants; the static block fills this
     * before any constructor can call decodeInt.
     */
    private static final long[] table;
    /**
     * Holds each decoded constant once it is first asked for; it has 38 slots, matching the 38
     * values in table.
     */
    private static final Integer[] cache;
    private String resourcePath;
    private DataInputStream input;
    private byte[] keyBytes;
    private int keyLength;
    private int position;
    /**
     * Shared bundle used by the static loadImage and release methods; it is null until load has
     * run and again after release.
     */
    static PackedImageBundle instance;
    /**
     * names, offsets and lengths are parallel arrays with one slot per entry, so entry i is the
     * slice data[offsets[i]] to data[offsets[i] + lengths[i] - 1].
     */
    String[] names;
    int[] offsets;
    int[] lengths;
    /**
     * All image bytes in file order, after XOR decoding.
     */
    byte[] data;
    int count;

    public PackedImageBundle() {
        // Builds the key bytes only; no resource is opened, so input stays null and the entry
        // arrays stay null.
        final long mask = key ^ 0x228aee651309L;
        keyBytes = new byte[decodeInt(2129, 0x2712d3419e93ebaeL ^ mask)];
        keyBytes[0] = (byte)decodeInt(3968, 0x67711b91c8c06c64L ^ mask);
        keyBytes[1] = (byte)decodeInt(21203, 0x2ffcd5c31ba6311aL ^ mask);
        keyBytes[2] = (byte)decodeInt(5109, 0x356949aeacbf7004L ^ mask);
        keyBytes[3] = (byte)decodeInt(24256, 0x58a403f25865bd0eL ^ mask);
        keyBytes[4] = (byte)decodeInt(2052, 0x3b2ada439b006bf6L ^ mask);
        keyBytes[5] = (byte)decodeInt(1093, 0x6a758a80f120e78fL ^ mask);
        keyBytes[decodeInt(32287, 0x3963593edc009df2L ^ mask)] = (byte)decodeInt(16120, 0x30ba9c557ffadd11L ^ mask);
        keyBytes[decodeInt(11959, 0x6c12ce27743f4d47L ^ mask)] = (byte)decodeInt(8320, 0x44f91d29accb436bL ^ mask);
        keyBytes[decodeInt(1203, 0x6af6371fc15fe748L ^ mask)] = (byte)decodeInt(13996, 0x4c35c3efdcbed558L ^ mask);
        keyBytes[decodeInt(1377, 0x65e294353e56e6aaL ^ mask)] = (byte)decodeInt(20002, 0x34b5ba9d15f5addeL ^ mask);
        keyBytes[decodeInt(11924, 0x6e507f742a0f4d69L ^ mask)] = (byte)decodeInt(19064, 0x4b5249378251298fL ^ mask);
        keyBytes[decodeInt(29838, 0x2c5712fb76321762L ^ mask)] = (byte)decodeInt(13996, 0x4c35c3efdcbed558L ^ mask);
        keyBytes[decodeInt(11690, 0x503411e0f550ce4bL ^ mask)] = (byte)decodeInt(15127, 0x273394a7c65bd8eeL ^ mask);

        keyLength = keyBytes.length;
    }

    /**
     * Expects load to have run first, since it uses instance without a null check.
     */
    public static void release(final Object[] args) {
        final long runId = ((Long) args[0]).longValue();
        final long closeKey = key ^ runId ^ 0x24969127629aL;
        instance.closeInput(closeKey);
        // Clearing the reference leaves the data buffer with no references from this class, and
        // the gc call then asks the runtime to collect it.
        instance = null;

        System.gc();
    }

    /**
     * runId is combined with key into mask, and the decrypt and close keys are taken from that
     * same mask.
     */
    public PackedImageBundle(final String packedImageBundleFileName, final long runId) {
        final long mask = key ^ runId;
        final long decryptKey = mask ^ 0x19225d694b0L;
        final long closeKey = mask ^ 0x2a9cb954d772L;
        keyBytes = new byte[decodeInt(16013, 0x15b0cfc1fa0cf1edL ^ mask)];
        keyBytes[0] = (byte)decodeInt(15135, 0xe61e5fb34087451L ^ mask);
        keyBytes[1] = (byte)decodeInt(24612, 0x3dbec11f1251af40L ^ mask);
        keyBytes[2] = (byte)decodeInt(21652, 0x7b7bc64e270a9be4L ^ mask);
        keyBytes[3] = (byte)decodeInt(14560, 0x5627e0bfe143f79cL ^ mask);
        keyBytes[4] = (byte)decodeInt(26091, 0x259dab752febaa88L ^ mask);
        keyBytes[5] = (byte)decodeInt(13996, 0x4c35b5d1afe0f9deL ^ mask);
        keyBytes[decodeInt(31610, 0x53dcf73b68eb341cL ^ mask)] = (byte)decodeInt(15530, 0x7b77c0caf349f3c3L ^ mask);
        keyBytes[decodeInt(24587, 0x2a8a797ccf3faf7eL ^ mask)] = (byte)decodeInt(16143, 0x700ec2ce85807061L ^ mask);
        keyBytes[decodeInt(3599, 0x6529dd0ddb9d416aL ^ mask)] = (byte)decodeInt(13996, 0x4c35b5d1afe0f9deL ^ mask);
        keyBytes[decodeInt(21040, 0x7647f51da18c9d79L ^ mask)] = (byte)decodeInt(2195, 0x3c38b43104b2c7edL ^ mask);
        keyBytes[decodeInt(15109, 0x189530039844f476L ^ mask)] = (byte)decodeInt(1144, 0x70cbd3e703d4b10L ^ mask);
        keyBytes[decodeInt(2361, 0x1c51ac20a16f4655L ^ mask)] = (byte)decodeInt(13996, 0x4c35b5d1afe0f9deL ^ mask);
        keyBytes[decodeInt(28654, 0x1d573c3b81cc2096L ^ mask)] = (byte)decodeInt(23915, 0x2bdf38cdf87c920aL ^ mask);

        keyLength = keyBytes.length;

        resourcePath = packedImageBundleFileName;
        position = 0;

        // Loads hdata (header data) of the file.
        input = new DataInputStream(getClass().getResourceAsStream(resourcePath));
        try {
            // Reads number of packed image images
            count = input.readUnsignedByte();
            // position counts the header bytes consumed: one for the count, then nameLen + 3 for
            // each entry (the length byte plus two bytes of unsigned short). For example, a 5-byte
            // name adds 8.
            position++;
            names = new String[count];
            offsets = new int[count];
            lengths = new int[count];

            int len = 0, i = 0;

            for (; i < count; i++) {
                // Reads a packed image name (length + value)
                final byte nameLen = input.readByte();
                final byte[] name = new byte[nameLen];
                input.read(name);
                decrypt(name, decryptKey);
                // The String is built with the platform's default charset.
                names[i] = new String(name);
                // Offsets are running sums of the earlier lengths. With lengths 100 and 250, the
                // offsets are 0 and 100 and data gets 350 bytes.
                offsets[i] = len;

                // Reads image length
                lengths[i] = input.readUnsignedShort();
                len += lengths[i];

                position += nameLen + 3;
            }

            data = new byte[len];

            // Loads data of the file.
            input.readFully(data);

            // Decrypts data
            if (mask > 0L) {
                decrypt(data, decryptKey);
            }
        } catch (IOException e) {
            // After an I/O error the entry arrays may be only partly filled, and the stream is
            // still closed below.
            e.printStackTrace();
        }

        // Closes input stream
        closeInput(closeKey);
    }

    public static Image loadImage(final Object[] args) {
        final int index0 = ((Integer) args[0]).intValue();
        final int index1 = ((Integer) args[1]).intValue();
        final int index2 = ((Integer) args[2]).intValue();
        final String s = (String) args[3];
        // Packs three 16-bit fields into one long: the low 16 bits of index0 go to bits 48–63,
        // index1 goes to bits 16–47, and the low 16 bits of index2 go to bits 0–15.
        final long index = ((long) index0 << 48) | (((long) index1 << 32) >>> 16) | (((long) index2 << 48) >>> 48);
        final long runId = index ^ key;

        PackedImageBundle bio = instance;
        // Stored names include SUFFIX, so the caller passes only the base name.
        final String lookupName = new StringBuffer().append(s).append(SUFFIX).toString();

        for (int i = 0; i < bio.count; i++) {
            // When index2 is negative the name test is skipped, so the first entry (index 0) is
            // returned.
            if (index2 >= 0 && bio.names[i].compareTo(lookupName) != 0) {
                continue;
            }

            // The image is decoded straight from the shared buffer slice, so no copy is made here.
            return Image.createImage(bio.data, bio.offsets[i], bio.lengths[i]);
        }
        return null;
    }

    public static void load(final Object[] args) {
        final long runId = ((Long) args[0]).longValue();
        final String bundleName = (String) args[1];
        final long mask = key ^ runId;
        // The resource path is the directory from Strings.resourcePath followed by bundleName; the
        // new instance replaces any earlier one without closing it.
        instance = new PackedImageBundle(new StringBuffer(String.valueOf(Strings.resourcePath(new Object[]{new Long(mask ^ 0x1d3f6ebc475cL)}))).append(bundleName).toString(), mask ^ 0x103f661152dbL);
    }

    /**
     * Decrypts the input byte array using the key. (encryption is symmetric,
     * therefore same algorithm is applicable for both encryption and
     * decryption)
     */
    private void decrypt(final byte[] input, final long runId) {
        // XOR with a repeating key: byte i uses keyBytes[i % keyLength]. For example, with a
        // 4-byte key, byte 6 uses keyBytes[2]. Applying it twice gives back the input.
        final int len = input.length;
        for (int i = 0; i < len; i++) {
            input[i] ^= keyBytes[i % keyLength];
        }
    }

    /**
     * Closes input stream
     */
    private void closeInput(final long runId) {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException ioe) {
        }
    }

    // Decodes a constant from the table, caching the result
    private static int decodeInt(final int index, final long value) {
        // The slot comes from the index, the low 15 bits of value and a fixed constant; that slot
        // picks both the table entry and the cache slot, and the result is table[slot] XOR value,
        // cut down to an int.
        final int cacheIndex = index ^ (int)(value & 0x7fff) ^ 0x1BCD;
        if (cache[cacheIndex] == null) {
            cache[cacheIndex] = new Integer((int)(table[cacheIndex] ^ value));
        }
        return cache[cacheIndex].intValue();
    }

    static {
        try {
            SUFFIX = decodeString("".toCharArray());
            table = decodeTable();
            // The cache is created after table, in the same static block, so the constructors
            // never see either one null.
            cache = new Integer[38];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static String decodeString(final char[] charArray) {
        int i = 0;
        do {
            final int k;
            // The key cycles with period 7, and each char is XORed with 0x4C ^ k. For example,
            // position 0 uses 0x4C ^ 0x7C = 0x30 and position 8 (8 % 7 = 1) uses 0x4C ^ 0x7F =
            // 0x33.
            switch (i % 7) {
                case 0:
                    k = 0x7C;
                    break;
                case 1:
                    k = 0x7F;
                    break;
                case 2:
                    k = 0x42;
                    break;
                case 3:
                    k = 0x66;
                    break;
                case 4:
                    k = 0x70;
                    break;
                case 5:
                    k = 0x79;
                    break;
                default:
                    k = 0x23;
                    break;
            }
            charArray[i] ^= (char)(0x4C ^ k);
            i++;
        } while (i < charArray.length);

        return new String(charArray);
    }

    // Reads big-endian 8-byte blocks from the encoded parts and unmasks them
    private static long[] decodeTable() throws UnsupportedEncodingException {
        final long mask = key ^ 0xdced059c152L;
        final long[] values = new long[38];
        final String[] parts = { "", "" };
        int n = 0;
        for (int p = 0; p < parts.length; p++) {
            final String part = parts[p];
            final int partLength = part.length();
            int pos = 0;
            do {
                // Each 8-char chunk is turned into bytes and read big-endian, so bytes 00 00 00 00
                // 00 00 00 01 give block 1 before the mask is applied.
                final byte[] bytes = part.substring(pos, pos + 8).getBytes("");
                pos += 8;
                final long block = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                // n keeps counting across both parts, so their blocks fill values one after the
                // other.
                values[n++] = block ^ mask;
            } while (pos < partLength);
        }
        return values;
    }

    /**
     * The cast to the type variable T is unchecked, so any Throwable, checked or not, is rethrown
     * without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(t) so the compiler sees the block ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
