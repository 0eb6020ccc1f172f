/*
 * Keeps a byte array copy in data, made by one public constructor that packs three values into a
 * masked key and a private one that unmasks it.
 */
package unnamed;

public final class ByteBlob implements DataHolder {
	 public byte[] data;
	 private static final long KEY = HashNode.create(7399068127495624565L, 370881716497067915L, null).getScore(2329456027682L);

	 // Packs the arguments into the key passed to the private constructor.
	 public ByteBlob(int high, byte[] source, byte tag, int low) {
		 // Bits 32 to 63 come from high, bits 24 to 31 from tag and bits 0 to 23 from the low 24
		 // bits of low.
		 this(source, ((long)high << 32 | (long)tag << 56 >>> 32 | (long)low << 40 >>> 40) ^ KEY ^ 0x4D7A1AB06966L, 0, source.length);
	 }

	 private ByteBlob(byte[] source, long key, int offset, int length) {
		 key ^= KEY;
		 this.data = new byte[length];
		 // A fresh array is filled, so writes to the caller's source afterwards do not reach data.
		 System.arraycopy(source, 0, this.data, 0, length);
	 }
}
