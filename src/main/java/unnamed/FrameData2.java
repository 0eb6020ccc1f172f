/*
 * Plain record of four colour bytes, pad and kind bytes, and a short count.
 */
package unnamed;

public final class FrameData2
{
	public byte red;
	public byte green;
	public byte blue;
	public byte alpha;
	public byte pad;
	public byte kind;
	public short count;

}
