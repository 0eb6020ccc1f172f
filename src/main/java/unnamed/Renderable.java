/*
 * Holds a labelled entry with a kind, a rank, and an optional listener Task or GameScreen5
 * receiver. dispatch unmasks its key and passes the activation to a single target. paint draws the
 * label text with Config.font, and subclasses replace it with their own drawing. Each constructor
 * fills only some of the fields; rank starts at -1 unless the packed constructor sets it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Renderable {
	 private static final long KEY = HashNode.create(278500732184631315L, 6801533328580620930L, null).getScore(84901337410979L);
	 public String label;
	 public short rank;
	 public byte kind;
	 public Task listener;
	 public GameScreen5 receiver;
	
	 public Renderable(String label, int kind, long key) {
		 key ^= KEY;
		 // -1 is the rank kept by every constructor except the packed one.
		 this.rank = -1;
		 this.label = label;
		 this.kind = (byte)kind;
	 }
	
	 public Renderable(long key, String label, Task listener) {
		 key ^= KEY;
		 this.rank = -1;
		 this.label = label;
		 this.listener = listener;
	 }
	
	 public Renderable(String label, long key, int kind, GameScreen5 receiver) {
		 key ^= KEY;
		 this.rank = -1;
		 this.label = label;
		 this.kind = (byte)kind;
		 this.receiver = receiver;
	 }
	
	 // high, middle and low together form the packed key.
	 public Renderable(int high, String label, short middle, int kind, int rank, int low) {
		 long key = ((long)high << 32 | (long)middle << 48 >>> 32 | (long)low << 48 >>> 48) ^ KEY;
		 this.rank = -1;
		 this.label = label;
		 this.kind = (byte)kind;
		 // The cast to byte wraps values outside -128 to 127, so a rank of 200 is stored as -56.
		 this.rank = (byte)rank;
	 }
	
	 public final void dispatch(Object[] args) {
		 long key = ((Long)args[0]).longValue();
		 key ^= KEY;
		 long layerKey = key ^ 0x2D9E0450C055L;
		 long cellKey = key ^ 0x7DCE0E813920L;
		 long listenerKey = key ^ 0x6C45BF3DC763L;
		 long selectKey = key ^ 0x7571CFCE15FDL;
	
		 try {
			 // A listener takes priority, and the method returns without looking at receiver or
			 // the key's sign.
			 if(this.listener != null) {
				 Task target = this.listener;
				 Object[] listenerArgs = new Object[1];
				 listenerArgs[0] = new Long(listenerKey);
				 target.execute(listenerArgs);
				 return;
			 }
	
			 // The receiver is used only when the unmasked key is zero or positive, and it is sent
			 // the kind.
			 if(key >= 0L && this.receiver != null) {
				 GameScreen5 target = this.receiver;
				 byte kind = this.kind;
				 Object[] selectArgs = new Object[2];
				 selectArgs[1] = new Integer(kind);
				 selectArgs[0] = new Long(selectKey);
				 target.onSlot(selectArgs);
			 } else {
				 // This is reached when the key is negative or there is no receiver, and it stops
				 // unless the key is above zero.
				 if(key <= 0L) {
					 return;
				 }
	
				 // When GameScreen2.dirty3 is set, the target is the screen returned by
				 // clearLayer; otherwise it is Config.currentScreen.
				 if(GameScreen2.dirty3) {
					 GameScreen5 target = GameScreen2.clearLayer(new Object[]{new Long(layerKey)});
					 byte kind = this.kind;
					 short rank = this.rank;
					 Object[] cellArgs = new Object[3];
					 cellArgs[2] = new Integer(rank);
					 cellArgs[1] = new Integer(kind);
					 cellArgs[0] = new Long(cellKey);
					 target.updateCell(cellArgs);
				 } else {
					 GameScreen5 target = Config.currentScreen;
					 byte kind = this.kind;
					 short rank = this.rank;
					 Object[] cellArgs = new Object[3];
					 cellArgs[2] = new Integer(rank);
					 cellArgs[1] = new Integer(kind);
					 cellArgs[0] = new Long(cellKey);
					 target.updateCell(cellArgs);
				 }
			 }
		 } catch (RenderException e) {
			 // wrap returns the same exception, so it is rethrown unchanged.
			 throw wrap(e);
		 }
	 }
	
	 public void paint(Object[] args) {
		 Graphics graphics = (Graphics)args[0];
		 int x = ((Integer)args[1]).intValue();
		 long drawKey = ((Long)args[2]).longValue();
		 int y = ((Integer)args[3]).intValue();
		 // Only the draw key is unmasked here, and x, y and the label go to the font as given.
		 drawKey ^= 0x1FFAD75B385DL;
		 Font font = Config.font;
		 String text = this.label;
		 Object[] drawArgs = new Object[6];
		 drawArgs[5] = new Integer(2);
		 drawArgs[4] = new Integer(y);
		 drawArgs[3] = new Long(drawKey);
		 drawArgs[2] = new Integer(x);
		 drawArgs[1] = text;
		 drawArgs[0] = graphics;
		 font.drawString(drawArgs);
	 }
	
	 public void ignore(Object[] args) {
		 long key = ((Long)args[0]).longValue();
	 }
	
	 private static RenderException wrap(RenderException e) {
		 return e;
	 }
}
