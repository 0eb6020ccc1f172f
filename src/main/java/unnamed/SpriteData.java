/*
 * Holds per-sprite frame sizes, offsets, speeds, timing, score and frame lists as public fields
 * for other code to fill in.
 */
package unnamed;

public final class SpriteData {
  public short frameWidth;
  
  public short frameHeight;
  
  public short offsetX;
  
  public short tileSize;
  
  public short offsetY;
  
  public short speedX;
  
  public short mode;
  
  public short speedY;
  
  public short delay;
  
  public int score;
  
  public byte enabled;
  
  public byte count;
  
  public short[] frames;
  
  public short[] offsets;
  
  private static final long seedKey = HashNode.create(8578696687393349867L, 2442132068211115548L, null).getScore(29381718891675L);

  /**
   * Sets only mode. Every other field keeps Java's default of zero or null.
   */
  public SpriteData() {
    long key = seedKey ^ 0x540F2BA9A3B6L;
    this.mode = 0;
  }
}
