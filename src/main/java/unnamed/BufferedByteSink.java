/*
 * Collects bytes into a four-byte block and passes each full block to the subclass through
 * flushBlock, counting every byte accepted. writeBytes tops up a partly filled block byte by byte,
 * sends whole blocks straight from the caller's array, then buffers the tail. finish pads to a
 * block boundary before calling writeLength and emitFooter, so it belongs after the last write.
 */
package unnamed;

public abstract class BufferedByteSink implements RenderableCodec
{
	private byte[] buffer;
	private int count;  // number of valid bytes in buffer
	private long bytesWritten;

	/**
	 * Derived once at class load and XORed into the key that each call passes along.
	 */
	private static final long KEY = HashNode.create(7559332391356082943L, 247406074592049484L, null).getScore(66708508488914L);
	private static final long PADDING_BYTE = 0x424821b0ac816dcbL ^ (KEY ^ 0x73110b279e97L);
	
	protected BufferedByteSink()
	{
		long key = KEY ^ 0x3d6b1c888faaL;
		buffer = new byte[4];
		count = 0;
	}
	
	public final void write(Object[] args)
	{
		long key = ((Long) args[0]).longValue();
		int b = ((Integer) args[1]).intValue();
		key = KEY ^ key ^ 0x4a0482e4b4caL;

		// Put incoming byte into buffer.
		buffer[count++] = (byte) b;

		// Flush buffer when exactly full.
		if ( count == buffer.length )
		{
			// The live buffer itself is passed, not a copy, so flushBlock must finish with it
			// before later writes overwrite it.
			byte[] block = buffer;
			flushBlock(new Object[]{new Long(key), block, new Integer(0)});
			count = 0;
		}
		++bytesWritten;
	}
	
	public final void writeBytes(Object[] args)
	{
		byte[] in = (byte[]) args[0];
		int off = ((Integer) args[1]).intValue();
		int len = ((Integer) args[2]).intValue();
		long key = ((Long) args[3]).longValue();
		long writeKey = key ^ 0x79257b5b7cbbL;
		long blockKey = key ^ 0x5d44a1e6c4adL;
		String token = BaseScreen.getKey();

		// Fill a partly used buffer byte by byte.
		if ( token != null )
		{
			while ( count != 0 && len > 0 )
			{
				write(new Object[]{new Long(writeKey), new Integer(in[off])});
				++off;
				--len;
			}
		}

		// Pass whole blocks straight through.
		while ( true )
		{
			if ( key >= 0 )
			{
				// Stops once at most one block remains: with 10 bytes and an empty buffer, blocks
				// leave at offsets 0 and 4 and the last 2 bytes are buffered.
				if ( len <= buffer.length )
					break;
				flushBlock(new Object[]{new Long(blockKey), in, new Integer(off)});
				off += buffer.length;
			}
			len -= buffer.length;
			bytesWritten += buffer.length;
			if ( token == null )
			{
				if ( key > 0 )
					return;
				break;
			}
		}

		// Rest of array goes through the regular buffer.
		while ( len > 0 )
		{
			write(new Object[]{new Long(writeKey), new Integer(in[off])});
			++off;
			--len;
			if ( token == null ) break;
		}
	}

	public final void finish(Object[] args)
	{
		long key = KEY ^ ((Long) args[0]).longValue();

		// The bit length is taken before padding, so the padding bytes written below are not
		// counted; 6 bytes give 48.
		long b = bytesWritten << 3;
		int pad = (int) PADDING_BYTE;
		write(new Object[]{new Long(key ^ 0x2e4037cf486fL), new Integer(pad)});
		// Zero bytes go in until write flushes and resets count; after 6 bytes the pad byte makes
		// count 3, and one zero fills the block.
		while ( count != 0 )
		{
			write(new Object[]{new Long(key ^ 0x2e4037cf486fL), new Integer(0x00)});
		}
		writeLength(new Object[]{new Long(b), new Long(key ^ 0x3c16f562511eL)});
		emitFooter(new Object[]{new Long(key ^ 0x5b4fddc94085L)});
	}

	public void reset(Object[] args)
	{
		((Long) args[0]).longValue();
		bytesWritten = 0;
		count = 0;
		for ( int i = 0; i < buffer.length; i++ )
		{
			buffer[i] = 0x00;
		}
	}
	
	protected abstract void flushBlock(Object[] args);
	protected abstract void writeLength(Object[] args);
	protected abstract void emitFooter(Object[] args);
}
