package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import vn.lapro.GameMidlet;

public final class GameView2 extends BaseScreen {

   private static GameView2        instance;

   private Image                   bgImage;
   private Image                   overlayImage;
   private Image                   bufferImage;
   private Image                   markerImage;
   private SpriteSheet             hud;
   private int                     zoom;
   private int                     angle;
   private int                     segmentLength;
   private int                     turnCounter;
   private int                     heading;
   private int                     segmentCount;
   private int                     savedHeading;
   private Cursor                  center;
   private boolean                 pending;
   private boolean                 running;
   private boolean                 finished = false;
   private BaseScreen              parentScreen;
   private short                   mode5;
   private Renderable              stateIdle;
   private Renderable              stateMoving;
   private Renderable              stateDone;
   private Renderable              stateCrashed;

   private Vector                  items    = new Vector();
   private long                    startTime = 0L;
   private boolean[]               flags;
   private Vector                  particles;

   static boolean                  ready3;
   static short                    modeCode;
   static int                      offsetValue;
   static int                      tickCount;
   static boolean                  paused3;
   public static SaveSlot          sharedSettings;
   public static int               sharedCounter;
   private static final long       key19;
   private static final String[]   strings;
   private static final String[]   stringCache;
   private static final long[]     longTable;
   private static final Integer[]  intCache9;
   private static final long[]     longTable2;
   private static final Long[]     longCache;

   public static GameView2 getInstance(Object[] args) {
      long id = ((Long) args[0]).longValue();
      id ^= key19;
      if(instance == null)
         instance = new GameView2();

      return instance;
   }

   public final void attach(Object[] args) {
      BaseScreen parent = (BaseScreen)args[0];
      long id = ((Long)args[1]).longValue();
      int mode = ((Integer)args[2]).intValue();
      id ^= key19;
      id ^= 0x5809103e0087L;
      this.parentScreen = parent;
      this.mode5 = (short)mode;
      Config.keyHeld[5] = false;
      super.enterFullScreen(new Object[]{new Long(id)});
   }

   public final void updateCell(Object[] args) {
      long id = ((Long)args[0]).longValue();
      int command = ((Integer)args[1]).intValue();
      int grid_coord = ((Integer)args[2]).intValue();
      long parentKey = id ^ 0x16bb55f5dba0L;
      long itemsKey = id ^ 0x44842a9de981L;
      switch(command) {
      default:
         return;
      case 0:
         this.finished = true;
         return;
      case 1:
         return;
      case 2:
         this.savedHeading = this.heading = GameView2.decodeInt16(22704, 0x337fa4f662230680L ^ id);
         this.parentScreen.enterFullScreen(new Object[]{new Long(parentKey)});
         this.running = false;
         this.topPanel = this.stateIdle;

         for(int i = 0; i < 3; ++i)
            this.flags[i] = false;

         this.particles.removeAllElements();

         try {
            applyItems(new Object[]{this.items, GameMidlet.player, Integer.valueOf(0), new Long(itemsKey)});
         } catch (Exception ignored) {
         }

         tickCount = 0;
         return;
      case 3:
         ready3 = false;
         this.topPanel = this.stateMoving;
      }
   }

   public GameView2() {
      super();
      long key = key19 ^ 0x33a5fed5f9cL;
      long cursorKey = key ^ 0x76456429069fL;
      long releaseKey = key ^ 0x3906337067d6L;
      long openKey = key ^ 0x476080fcebcbL;
      long commandKey = key ^ 0x4a062b6e0df1L;
      long sheetKey = key ^ 0x2a9fac21c9c7L;
      long imageKey = key ^ 0x44ba8604c616L;
      int type = (int)(imageKey >>> 48);
      int class5 = (int)(imageKey << 16 >>> 32);
      int term = (int)(imageKey << 48 >>> 48);

      PackedImageBundle.load(new Object[]{new Long(openKey), Strings.bundleName});

      this.bgImage = PackedImageBundle.loadImage(new Object[]{new Integer((short)type), new Integer(class5), new Integer((char)term), ""});
      this.bufferImage = PackedImageBundle.loadImage(new Object[]{new Integer((short)type), new Integer(class5), new Integer((char)term), decodeString11(-2043119160 - -27636, 2043119160 - 24622, (int)key)});
      this.markerImage = PackedImageBundle.loadImage(new Object[]{new Integer((short)type), new Integer(class5), new Integer((char)term), ""});

      String sheetName = decodeString11(-2043119160 - -27638, -2043119160 - -32589, (int)key);
      int cellWidth = GameView2.decodeInt16(1364, 0x4230e757775a1e1dL ^ key) * GameScreen5.scale;
      int cellHeight = GameView2.decodeInt16(29740, 0x7b34104c50b46f4bL ^ key) * GameScreen5.scale;
      this.hud = SpriteSheet.create(new Object[]{sheetName, new Long(sheetKey), new Integer(cellWidth), new Integer(cellHeight)});
      this.overlayImage = PackedImageBundle.loadImage(new Object[]{new Integer((short)type), new Integer(class5), new Integer((char)term), decodeString11(-2043119160 - -27639, -2043119160 - -(char) -31536, (int)key)});

      PackedImageBundle.release(new Object[]{new Long(releaseKey)});
      if(Config.screenWidth < GameView2.decodeInt16(31589, 0x653020d7c834e02eL ^ key)) {
         this.zoom = GameView2.decodeInt16(32123, 0x157e28ffbece6635L ^ key);
      } else {
         this.zoom = GameView2.decodeInt16(22704, 0x337ff71e87e4c3d1L ^ key);
      }

      this.center = new Cursor(Config.screenWidth, Config.screenHeight, cursorKey);
      this.segmentLength = GameView2.decodeInt16(842, 0x455740c66b5b182aL ^ key);
      this.segmentCount = GameView2.decodeInt16(1589, 0x51dd5bcc36da9d58L ^ key) / this.segmentLength;

      this.stateIdle = new Renderable(Strings.startLabel, 0, commandKey);
      this.stateMoving = new Renderable(Strings.spinLabel, 1, commandKey);
      this.stateDone = new Renderable(Strings.closeLabel, 2, commandKey);
      this.stateCrashed = new Renderable(decodeString11(-2043119160 - -27633, 2043119160 - 27922, (int)key), 3, commandKey);
      this.topPanel = this.stateIdle;

      this.heading = GameView2.decodeInt16(22704, 0x337ff71e87e4c3d1L ^ key);
      this.flags = new boolean[3];
      this.particles = new Vector();
   }

   private static void applyItems(Object[] args) {
      Vector dropItems = (Vector)args[0];
      LevelState rect = (LevelState)args[1];
      int y = ((Integer)args[2]).intValue();
      long id = ((Long)args[3]).longValue();
      long key = key19 ^ id;
      long bonusKey = key ^ 0x1d23db6630a2L;
      long textKey = key ^ 0x4bb2bf9c8dadL;
      long effectKey = key ^ 0x390616172301L;
      long cacheKey = key ^ 0x49d934b69c51L;
      long cropKey = key ^ 0x1408335857ddL;
      long spriteKey = key ^ 0x6dae66ead801L;
      long amountKey = key ^ 0x5504d4d3e24dL;
      try {
         for(int j = 0; j < dropItems.size(); ++j) {
            ItemRecord dropItem = (ItemRecord)dropItems.elementAt(j);
            String bound = "";
            switch(dropItem.kind) {
            case 1:
               short imgCode = dropItem.id;
               Entity tiledSprite = GameSaveManager.getObjectAt(new Object[]{new Long(spriteKey), new Integer(imgCode)});
               SpriteFrame3 spriteFrame = GameSaveManager.tileFrames[tiledSprite.tileIndex];
               int cx = rect.x;
               int cy = rect.y - GameView2.decodeInt16(6226, 0x4c7a33abc8c01dd4L ^ key);

               new MathUtil();
               Image image = GameSaveManager.getItemFromCache(new Object[]{new Long(cacheKey), new Integer(spriteFrame.imageId)}).image;
               Image split = MathUtil.cropImage(new Object[]{new Long(cropKey), new Integer(spriteFrame.srcX * GameScreen5.scale), new Integer(spriteFrame.srcY * GameScreen5.scale), new Integer(spriteFrame.width * GameScreen5.scale), new Integer(spriteFrame.height * GameScreen5.scale), image});
               Config.addImageEffect(new Object[]{new Integer(0), new Long(effectKey), new Integer(cx), new Integer(cy), split, new Integer(y)});
               break;
            case 2:
               bound = dropItem.left + Strings.amountLabel;
               rect.setMainAmount(new Object[]{new Integer(rect.amounts[0] + dropItem.left), new Long(amountKey)});
               y += 20;
               break;
            case 3:
               bound = dropItem.top + decodeString11(-1866961080 + -(char) -3069, -1867092150 - -(char) -4265, (int)key);
               rect.setBonus(new Object[]{new Integer(rect.bonus + dropItem.top), new Long(bonusKey)});
               y += 20;
               break;
            case 4:
               bound = dropItem.count + Strings.countLabel;
               rect.amounts[2] += dropItem.count;
               y += 20;
            }

            try {
               if(!bound.equals("")) {
                  int px = rect.x;
                  int py = rect.y - GameView2.decodeInt16(4999, 0x6cbc1d3cac599607L ^ key);
                  Config.addTextEffect(new Object[]{bound, new Long(textKey), new Integer(px), new Integer(py), new Integer(1), new Integer(y)});
               }
            } catch (Exception e) {
               throw e;
            }
         }

      } catch (Exception ignored) {
      }
   }

   public final void noop(Object[] args) {
      long key = ((Long)args[0]).longValue();
      long parentKey = key ^ 0L;
      long angleKey = key ^ 0x1a850d8d399L;
      long absKey = key ^ 0x48129a1fc0c1L;
      long cosKey = key ^ 0x6215c5e26806L;
      long spawnKey = key ^ 0x61812e95b6c4L;
      long sinKey = key ^ 0x38d1f9e28467L;
      long randomKey = key ^ 0x582e0e231ebaL;

      try {
         this.parentScreen.noop(new Object[]{new Long(parentKey)});
         if(this.turnCounter > 0) {
            this.angle -= this.turnCounter;
            if(this.angle < 0) {
               this.angle += GameView2.decodeInt16(13526, 0x69e2871266fd670bL ^ key);
            }

            if(this.turnCounter >= GameView2.decodeInt16(1135, 0x6a239206a3a1578aL ^ key)) {
               --this.turnCounter;
            } else if(this.angle / GameView2.decodeInt16(2758, 0x1c582d08cb6c5924L ^ key) % GameView2.decodeInt16(22921, 0x5db7c426d3a8a5dL ^ key) == 0) {
               this.turnCounter = 0;
            }

            if(Config.frameCount % GameView2.decodeInt16(27317, 0x36a5b6dd4243b97eL ^ key) == 4) {
               new MathUtil();
               int segment = MathUtil.random(new Object[]{new Integer(this.segmentCount), new Long(randomKey)});
               int angleDeg = this.angle / GameView2.decodeInt16(2758, 0x1c582d08cb6c5924L ^ key) + segment * this.segmentLength;
               if(angleDeg > GameView2.decodeInt16(1589, 0x51dd2c968ace55f5L ^ key)) {
                  angleDeg -= 360;
               }

               new MathUtil();
               angleDeg = MathUtil.toAngleIndex(new Object[]{new Integer(angleDeg), new Long(angleKey)});
               new MathUtil();
               int dx = this.zoom * MathUtil.cos(new Object[]{new Long(cosKey), new Integer(angleDeg)}) >> GameView2.decodeInt16(1135, 0x6a239206a3a1578aL ^ key);
               new MathUtil();
               int dy = -(this.zoom * MathUtil.sin(new Object[]{new Long(sinKey), new Integer(angleDeg)})) >> GameView2.decodeInt16(1135, 0x6a239206a3a1578aL ^ key);
               int posX = this.center.posX + dx;
               int posY = this.center.posY + dy;
               this.spawnParticles(new Object[]{new Integer(posX), new Integer(posY), new Long(spawnKey)});
            }

         } else if(this.pending) {
            this.pending = false;
            this.running = true;
            this.finished = false;
            this.startTime = System.currentTimeMillis() / GameView2.decodeLong(19322, 0x6924dba269a2c16L ^ key);

            for(int i = 0; i < this.items.size(); ++i) {
               ItemRecord dropItem = (ItemRecord)this.items.elementAt(i);
               int destAngle;
               if(i == 0) {
                  destAngle = GameView2.decodeInt16(23703, 0x8916c98355a8f7fL ^ key);
               } else if(i == 1) {
                  destAngle = GameView2.decodeInt16(11135, 0x4293ee481cde78acL ^ key);
               } else {
                  destAngle = GameView2.decodeInt16(26699, 0x6b17f719fcd43b83L ^ key);
               }

               new MathUtil();
               destAngle = MathUtil.toAngleIndex(new Object[]{new Integer(destAngle), new Long(angleKey)});
               new MathUtil();
               int destLength = this.zoom * MathUtil.cos(new Object[]{new Long(cosKey), new Integer(destAngle)}) >> GameView2.decodeInt16(1135, 0x6a239206a3a1578aL ^ key);
               new MathUtil();
               int destHeight = -(this.zoom * MathUtil.sin(new Object[]{new Long(sinKey), new Integer(destAngle)})) >> GameView2.decodeInt16(1135, 0x6a239206a3a1578aL ^ key);
               dropItem.posX = this.center.posX + destLength;
               dropItem.posY = this.center.posY + destHeight;
            }
         }

         if(this.topPanel == this.stateMoving) {
            int collectedCount = 0;

            for(int i = 0; i < this.flags.length; ++i) {
               if(this.flags[i]) {
                  ++collectedCount;
               }
            }

            if(collectedCount == 3) {
               this.topPanel = this.stateDone;
            }
         }

         for(int i = 0; i < this.particles.size(); ++i) {
            Cell2 particle = (Cell2)this.particles.elementAt(i);
            particle.x += particle.speedX;
            if(particle.speedX > 1 || particle.speedX < -1) {
               new MathUtil();
               particle.speedX -= particle.speedX / MathUtil.abs(new Object[]{new Long(absKey), new Integer(particle.speedX)});
            }

            particle.y += particle.speedY;
            ++particle.speedY;
            ++particle.age;
            if(particle.age > GameView2.decodeInt16(2758, 0x1c582d08cb6c5924L ^ key)) {
               this.particles.removeElement(particle);
            }
         }

         if(this.running) {
            for(int i = 0; i < this.items.size(); ++i) {
               if(!this.flags[i] && System.currentTimeMillis() / GameView2.decodeLong(10239, 0x40ec0585845ac091L ^ key) - this.startTime > (long)((i + 1) * 5)) {
                  this.flags[i] = true;
                  ItemRecord revealed = (ItemRecord)this.items.elementAt(i);
                  this.spawnParticles(new Object[]{new Integer(revealed.posX), new Integer(revealed.posY), new Long(spawnKey)});
               }
            }
         }
      } catch (RenderException e) {
         throw wrapException(e);
      }
   }

   private void spawnParticles(Object[] args) {
      int x = ((Integer)args[0]).intValue();
      int y = ((Integer)args[1]).intValue();
      long id = ((Long)args[2]).longValue();
      long key = key19 ^ id;
      long randomKey = key ^ 0x592df9631a53L;
      long particleKey = key ^ 0x26ff76b0a07cL;

      for(int i = 0; i < GameView2.decodeInt16(1135, 0x6a23930554e15363L ^ key); ++i) {
         byte direction = 1;
         if(i % 2 == 0) {
            direction = -1;
         }

         Cell2 particle = new Cell2(x, particleKey, y);
         particle.age = 0;
         new MathUtil();
         int spreadX = GameView2.decodeInt16(13997, 0x316ae292fb8ee196L ^ key);
         particle.speedX = direction * (MathUtil.random(new Object[]{new Integer(spreadX), new Long(randomKey)}) / GameView2.decodeInt16(1135, 0x6a23930554e15363L ^ key));
         new MathUtil();
         int spreadY = GameView2.decodeInt16(24176, 0x174771bf31d60940L ^ key);
         particle.speedY = -MathUtil.random(new Object[]{new Integer(spreadY), new Long(randomKey)}) / GameView2.decodeInt16(1135, 0x6a23930554e15363L ^ key);
         this.particles.addElement(particle);
      }

   }

   public final void tick(Object[] args) {
      long id = ((Long)args[0]).longValue();
      long waitKey = id ^ 0x3ed8077d8a57L;
      long superKey = id ^ 0L;
      long inputKey = id ^ 0x6608dd05aabdL;
      long threadKey = id ^ 0x385b9d67e682L;
      int threadKeyHigh = (int)(threadKey >>> 32);
      int threadKeyMid = (int)(threadKey << 32 >>> 48);
      int threadKeyLow = (int)(threadKey << 48 >>> 48);

      try {
         if(!this.running) {
            if(Config.inputMode == 1) {
               if(Config.pointerPressed) {
                  Config.keyHeld[5] = true;
               }

               if(Config.pointerReleased) {
                  Config.keyReleased[5] = true;
               }
            }

            if(Config.keyHeld[5] && !this.pending && this.finished) {
               if(this.heading < GameView2.decodeInt16(1797, 0x21bce1115e09eec2L ^ id)) {
                  this.heading += 3;
               }
            } else if(this.heading > GameView2.decodeInt16(11995, 0x5733ca3a64c64729L ^ id)) {
               this.heading -= 3;
            }

            if(Config.keyReleased[5] && this.heading > GameView2.decodeInt16(22704, 0x337feb3c0faa3167L ^ id) && !this.pending && this.finished) {
               this.savedHeading = this.heading;
               GameView2.modeCode = this.mode5;
               GameView2.offsetValue = this.savedHeading - GameView2.decodeInt16(22704, 0x337feb3c0faa3167L ^ id);
               GameView2.ready3 = true;
               Config.dismiss(new Object[]{new Long(waitKey)});
               (new Thread(new PollingRunnable(this, threadKeyHigh, (char)threadKeyMid, (char)threadKeyLow))).start();
            }

            Config.keyReleased[5] = false;
         }

         super.tick(new Object[]{new Long(superKey)});
      } catch (RenderException e) {
         throw wrapException(e);
      }
   }

   public final void onAction(Object[] args) {
      int phase = ((Integer)args[0]).intValue();
      long id = ((Long)args[1]).longValue();
      int resultType = ((Integer)args[2]).intValue();
      Vector dropItems = (Vector)args[3];
      long key = key19 ^ id;
      long actorKey = key ^ 0x4888aee644a0L;
      long waitKey = key ^ 0x7beeb22e8679L;
      long itemsKey = key ^ 0x28b5e4a3d8a7L;
      if(phase == GameMidlet.player.id) {
         System.currentTimeMillis();
         ++tickCount;
         this.topPanel = ready3?this.stateCrashed:this.stateMoving;
         this.items = dropItems;
         this.turnCounter = 0;
         this.pending = true;
         Config.hideWaiting(new Object[]{new Long(waitKey)});
      } else {
         LevelState actor = ActorList.find(new Object[]{new Integer(phase), new Long(actorKey)});
         if(actor != null) {
            int delay = resultType + GameView2.decodeInt16(6217, 0x6b96751aa07ef742L ^ key) + GameView2.decodeInt16(2758, 0x1c58658b5c8165feL ^ key);
            applyItems(new Object[]{dropItems, actor, new Integer(delay), new Long(itemsKey)});
         }

      }
   }

   public final void paint(Object[] args) {
      long id = ((Long)args[0]).longValue();
      Graphics graphics = (Graphics)args[1];
      long angleKey = id ^ 0x6c0696158fc0L;
      long cosKey = id ^ 0xfbb032f345fL;
      long particleKey = id ^ 0x6758ae5fc7bfL;
      long sinKey = id ^ 0x557f3f2fd83eL;
      long shadeKey = id ^ 0x7f2a66bbbef1L;
      long superKey = id ^ 0L;
      long spriteKey = id ^ 0x5d7875a20a2eL;
      long tileKey = id ^ 0xb40abcd208L;
      long fontKey = id ^ 0x3ea7baa55dcL;
      long parentKey = id ^ 0x2d4f38a848fcL;
      this.parentScreen.prepare(new Object[]{graphics, new Long(parentKey)});
      Config.drawBackground(new Object[]{new Long(shadeKey), graphics});
      BaseScreen.getKey();
      int destFragment = this.angle / GameView2.decodeInt16(7881, 0x624adc3972b917dL ^ id);
      int shift = GameView2.decodeInt16(1135, 0x6a23ffa8656c0bd3L ^ id);

      // outer ring: one image per segment inside the visible arc
      for(int k = 0; k < this.segmentCount; ++k) {
         int angleDeg = destFragment + k * this.segmentLength;
         if(angleDeg > GameView2.decodeInt16(4812, 0x61456d3e5f039d79L ^ id)) {
            angleDeg -= 360;
         }

         if(angleDeg >= GameView2.decodeInt16(25364, 0x52a4b7646b0e6caaL ^ id) && angleDeg <= GameView2.decodeInt16(6068, 0x194cc8b7183d980dL ^ id)) {
            new MathUtil();
            int index = MathUtil.toAngleIndex(new Object[]{new Integer(angleDeg), new Long(angleKey)});
            new MathUtil();
            int dx = this.zoom * MathUtil.cos(new Object[]{new Long(cosKey), new Integer(index)}) >> GameView2.decodeInt16(16130, 0x4354342a2fbe3095L ^ id);
            new MathUtil();
            int dy = -(this.zoom * MathUtil.sin(new Object[]{new Long(sinKey), new Integer(index)})) >> shift;
            graphics.drawImage(this.overlayImage, this.center.posX + dx, this.center.posY + dy, 3);
         }
      }

      // rewards already revealed, one per five time units
      if(this.running) {
         for(int k = 0; k < this.items.size(); ++k) {
            if(System.currentTimeMillis() / GameView2.decodeLong(18407, 0x2cc5de2c8b7b7cd3L ^ id) - this.startTime <= (long)((k + 1) * 5)) {
               continue;
            }

            ItemRecord item = (ItemRecord)this.items.elementAt(k);
            switch(item.kind) {
            case 1:
               Entity sprite = GameSaveManager.getObjectAt(new Object[]{new Long(tileKey), new Integer(item.id)});
               sprite.drawSegment(new Object[]{graphics, new Integer(item.posX), new Long(spriteKey), new Integer(item.posY), new Integer(3)});
               Config.font.drawString(new Object[]{graphics, item.label, new Integer(item.posX - GameView2.decodeInt16(5078, 0xdab9094c69b1c4eL ^ id)), new Long(fontKey), new Integer(item.posY - GameView2.decodeInt16(12477, 0x44285271d5f9bf05L ^ id)), new Integer(1)});
               break;
            case 2:
               Config.font.drawString(new Object[]{graphics, Strings.amountLabel, new Integer(item.posX), new Long(fontKey), new Integer(item.posY - GameScreen5.fontHeight / 2), new Integer(2)});
               Config.font.drawString(new Object[]{graphics, String.valueOf(item.left), new Integer(item.posX - GameView2.decodeInt16(15455, 0x50bb4946c60c33c5L ^ id)), new Long(fontKey), new Integer(item.posY - GameView2.decodeInt16(14643, 0x29058881a6deb6a5L ^ id)), new Integer(1)});
               break;
            case 3:
               Config.font.drawString(new Object[]{graphics, decodeString11(-52296930 + -(char) -28203, 52296930 + (char) -6200, (int)id), new Integer(item.posX), new Long(fontKey), new Integer(item.posY - GameScreen5.fontHeight / 2), new Integer(2)});
               Config.font.drawString(new Object[]{graphics, String.valueOf(item.top), new Integer(item.posX - GameView2.decodeInt16(15455, 0x50bb4946c60c33c5L ^ id)), new Long(fontKey), new Integer(item.posY - GameView2.decodeInt16(27317, 0x36a5db73848ee527L ^ id)), new Integer(1)});
               break;
            case 4:
               Config.font.drawString(new Object[]{graphics, Strings.countLabel, new Integer(item.posX), new Long(fontKey), new Integer(item.posY - GameScreen5.fontHeight / 2), new Integer(2)});
               Config.font.drawString(new Object[]{graphics, String.valueOf(item.count), new Integer(item.posX - GameView2.decodeInt16(15455, 0x50bb4946c60c33c5L ^ id)), new Long(fontKey), new Integer(item.posY - GameView2.decodeInt16(27317, 0x36a5db73848ee527L ^ id)), new Integer(1)});
               break;
            default:
               break;
            }
         }
      }

      // inner ring: slots, with a marker under the slot that is about to open
      int revealed = 0;
      for(int k = 0; k < this.segmentCount; ++k) {
         int angleDeg = destFragment + k * this.segmentLength;
         if(angleDeg > GameView2.decodeInt16(1589, 0x51dd41384c0309acL ^ id)) {
            angleDeg -= 360;
         }

         if(angleDeg >= GameView2.decodeInt16(2029, 0x5a27b8584032085eL ^ id) && angleDeg <= GameView2.decodeInt16(13222, 0x3703dbc2b367bc27L ^ id)) {
            new MathUtil();
            int index = MathUtil.toAngleIndex(new Object[]{new Integer(angleDeg), new Long(angleKey)});
            new MathUtil();
            int dx = this.zoom * MathUtil.cos(new Object[]{new Long(cosKey), new Integer(index)}) >> shift;
            new MathUtil();
            int dy = -(this.zoom * MathUtil.sin(new Object[]{new Long(sinKey), new Integer(index)})) >> shift;
            long elapsed = System.currentTimeMillis() / GameView2.decodeLong(10239, 0x40ec682b42979cc8L ^ id) - this.startTime;
            boolean marked;
            if(!this.running || angleDeg < GameView2.decodeInt16(22182, 0x33ca97f58951d936L ^ id) || angleDeg > GameView2.decodeInt16(29531, 0x2a2c6aa22c007cd8L ^ id)) {
               marked = true;
            } else if(elapsed > (long)((revealed + 1) * 5)) {
               ++revealed;
               marked = false;
            } else if(elapsed > (long)((revealed + 1) * 5 - 5)) {
               marked = true;
            } else {
               ++revealed;
               marked = false;
            }

            if(marked) {
               graphics.drawImage(this.markerImage, this.center.posX + dx, this.center.posY + dy, 3);
            }

            graphics.drawImage(this.bgImage, this.center.posX + dx, this.center.posY + dy, 3);
         }
      }

      graphics.drawRegion(this.bufferImage, 0, 0, GameView2.decodeInt16(29445, 0x335c40389d0f7cb2L ^ id), GameView2.decodeInt16(26847, 0x5c9e6ea336bf6751L ^ id), 0, this.center.posX, this.center.posY, GameView2.decodeInt16(15521, 0x2f9a506d30a63317L ^ id));
      graphics.drawRegion(this.bufferImage, 0, 0, GameView2.decodeInt16(3676, 0x430a7777ebab81d0L ^ id), GameView2.decodeInt16(9940, 0x2e33d122ae20a94fL ^ id), 1, this.center.posX, this.center.posY, GameView2.decodeInt16(24330, 0x4759f43dc9a6d094L ^ id));

      // pointer triangle: tip along the heading, base corners on both sides of it
      new MathUtil();
      int tipAngle = MathUtil.toAngleIndex(new Object[]{new Integer(this.heading), new Long(angleKey)});
      int tipRadius = this.zoom / 3 + 2;
      new MathUtil();
      int tipX = tipRadius * MathUtil.cos(new Object[]{new Long(cosKey), new Integer(tipAngle)}) >> shift;
      new MathUtil();
      int tipY = -(tipRadius * MathUtil.sin(new Object[]{new Long(sinKey), new Integer(tipAngle)})) >> shift;

      int leftAngle = this.heading + GameView2.decodeInt16(22704, 0x337fedeafd3d5725L ^ id);
      if(leftAngle > GameView2.decodeInt16(1589, 0x51dd41384c0309acL ^ id)) {
         leftAngle -= 360;
      }

      new MathUtil();
      leftAngle = MathUtil.toAngleIndex(new Object[]{new Integer(leftAngle), new Long(angleKey)});
      int leftRadius = GameView2.decodeInt16(12183, 0x1e71a2814d7a2008L ^ id);
      new MathUtil();
      int leftX = leftRadius * MathUtil.cos(new Object[]{new Long(cosKey), new Integer(leftAngle)}) >> shift;
      int sideRadius = GameView2.decodeInt16(14270, 0x68f9666b8f423838L ^ id);
      new MathUtil();
      int leftY = -(sideRadius * MathUtil.sin(new Object[]{new Long(sinKey), new Integer(leftAngle)})) >> shift;

      int rightAngle = this.heading - GameView2.decodeInt16(22704, 0x337fedeafd3d5725L ^ id);
      if(rightAngle < 0) {
         rightAngle += 360;
      }

      new MathUtil();
      rightAngle = MathUtil.toAngleIndex(new Object[]{new Integer(rightAngle), new Long(angleKey)});
      new MathUtil();
      int rightX = sideRadius * MathUtil.cos(new Object[]{new Long(cosKey), new Integer(rightAngle)}) >> shift;
      new MathUtil();
      int rightY = -(sideRadius * MathUtil.sin(new Object[]{new Long(sinKey), new Integer(rightAngle)})) >> shift;

      graphics.setColor(GameView2.decodeInt16(21048, 0x1456b1d37370dd8aL ^ id));
      graphics.fillTriangle(this.center.posX + tipX, this.center.posY + tipY, this.center.posX + leftX, this.center.posY + leftY, this.center.posX + rightX, this.center.posY + rightY);
      graphics.fillRoundRect(this.center.posX - GameView2.decodeInt16(14270, 0x68f9666b8f423838L ^ id), this.center.posY - GameView2.decodeInt16(14270, 0x68f9666b8f423838L ^ id), GameView2.decodeInt16(10324, 0x43f91aefb83927c9L ^ id), GameView2.decodeInt16(19810, 0x56cf840d6a3d42e5L ^ id), GameView2.decodeInt16(19810, 0x56cf840d6a3d42e5L ^ id), GameView2.decodeInt16(19810, 0x56cf840d6a3d42e5L ^ id));

      if(this.running || this.turnCounter > 0) {
         for(int k = 0; k < this.particles.size(); ++k) {
            Cell2 particle = (Cell2)this.particles.elementAt(k);
            this.hud.drawRow(new Object[]{new Integer(particle.age / 5), new Integer(particle.x), new Integer(particle.y), new Integer(0), new Long(particleKey), new Integer(3), graphics});
         }
      }

      super.paint(new Object[]{new Long(superKey), graphics});
   }

   static void resetHeading(Object[] args) {
      long id = ((Long)args[0]).longValue();
      GameView2 mode = (GameView2)args[1];
      long key = key19 ^ id;
      new MathUtil();
      mode.savedHeading = mode.heading = MathUtil.random.nextInt(GameView2.decodeInt16(3445, 0x78a6d8be80af9723L ^ key)) + GameView2.decodeInt16(22704, 0x337fb71a3210c2efL ^ key);
      GameView2.modeCode = mode.mode5;
      GameView2.offsetValue = mode.savedHeading - GameView2.decodeInt16(22704, 0x337fb71a3210c2efL ^ key);
   }

   private static RenderException wrapException(RenderException e) {
      return e;
   }

   // decodes an entry of the string table once and caches it
   private static String decodeString11(int i, int j, int a3) {
      int idx = i ^ a3 ^ 2061;
      idx &= '\uffff';
      if(stringCache[idx] == null) {
         char[] chars = strings[idx].toCharArray();
         int a2;
         switch(chars[0] & 255) {
         case 0:
            a2 = 191;
            break;
         case 1:
            a2 = 87;
            break;
         case 2:
            a2 = 190;
            break;
         case 3:
            a2 = 206;
            break;
         case 4:
            a2 = 45;
            break;
         case 5:
            a2 = 159;
            break;
         case 6:
            a2 = 43;
            break;
         case 7:
            a2 = 197;
            break;
         case 8:
            a2 = 25;
            break;
         case 9:
            a2 = 58;
            break;
         case 10:
            a2 = 174;
            break;
         case 11:
            a2 = 56;
            break;
         case 12:
            a2 = 205;
            break;
         case 13:
            a2 = 49;
            break;
         case 14:
            a2 = 108;
            break;
         case 15:
            a2 = 130;
            break;
         case 16:
            a2 = 67;
            break;
         case 17:
            a2 = 251;
            break;
         case 18:
            a2 = 177;
            break;
         case 19:
            a2 = 195;
            break;
         case 20:
            a2 = 106;
            break;
         case 21:
            a2 = 226;
            break;
         case 22:
            a2 = 0;
            break;
         case 23:
            a2 = 102;
            break;
         case 24:
            a2 = 183;
            break;
         case 25:
            a2 = 180;
            break;
         case 26:
            a2 = 124;
            break;
         case 27:
            a2 = 173;
            break;
         case 28:
            a2 = 212;
            break;
         case 29:
            a2 = 234;
            break;
         case 30:
            a2 = 223;
            break;
         case 31:
            a2 = 146;
            break;
         case 32:
            a2 = 71;
            break;
         case 33:
            a2 = 103;
            break;
         case 34:
            a2 = 162;
            break;
         case 35:
            a2 = 255;
            break;
         case 36:
            a2 = 29;
            break;
         case 37:
            a2 = 172;
            break;
         case 38:
            a2 = 165;
            break;
         case 39:
            a2 = 73;
            break;
         case 40:
            a2 = 35;
            break;
         case 41:
            a2 = 231;
            break;
         case 42:
            a2 = 14;
            break;
         case 43:
            a2 = 59;
            break;
         case 44:
            a2 = 111;
            break;
         case 45:
            a2 = 147;
            break;
         case 46:
            a2 = 116;
            break;
         case 47:
            a2 = 239;
            break;
         case 48:
            a2 = 248;
            break;
         case 49:
            a2 = 17;
            break;
         case 50:
            a2 = 119;
            break;
         case 51:
            a2 = 236;
            break;
         case 52:
            a2 = 170;
            break;
         case 53:
            a2 = 96;
            break;
         case 54:
            a2 = 42;
            break;
         case 55:
            a2 = 118;
            break;
         case 56:
            a2 = 136;
            break;
         case 57:
            a2 = 16;
            break;
         case 58:
            a2 = 141;
            break;
         case 59:
            a2 = 47;
            break;
         case 60:
            a2 = 138;
            break;
         case 61:
            a2 = 51;
            break;
         case 62:
            a2 = 250;
            break;
         case 63:
            a2 = 133;
            break;
         case 64:
            a2 = 214;
            break;
         case 65:
            a2 = 149;
            break;
         case 66:
            a2 = 94;
            break;
         case 67:
            a2 = 100;
            break;
         case 68:
            a2 = 83;
            break;
         case 69:
            a2 = 244;
            break;
         case 70:
            a2 = 148;
            break;
         case 71:
            a2 = 144;
            break;
         case 72:
            a2 = 229;
            break;
         case 73:
            a2 = 238;
            break;
         case 74:
            a2 = 109;
            break;
         case 75:
            a2 = 224;
            break;
         case 76:
            a2 = 122;
            break;
         case 77:
            a2 = 40;
            break;
         case 78:
            a2 = 175;
            break;
         case 79:
            a2 = 186;
            break;
         case 80:
            a2 = 241;
            break;
         case 81:
            a2 = 115;
            break;
         case 82:
            a2 = 132;
            break;
         case 83:
            a2 = 179;
            break;
         case 84:
            a2 = 211;
            break;
         case 85:
            a2 = 113;
            break;
         case 86:
            a2 = 24;
            break;
         case 87:
            a2 = 139;
            break;
         case 88:
            a2 = 98;
            break;
         case 89:
            a2 = 89;
            break;
         case 90:
            a2 = 187;
            break;
         case 91:
            a2 = 41;
            break;
         case 92:
            a2 = 185;
            break;
         case 93:
            a2 = 32;
            break;
         case 94:
            a2 = 210;
            break;
         case 95:
            a2 = 77;
            break;
         case 96:
            a2 = 230;
            break;
         case 97:
            a2 = 121;
            break;
         case 98:
            a2 = 44;
            break;
         case 99:
            a2 = 199;
            break;
         case 100:
            a2 = 20;
            break;
         case 101:
            a2 = 3;
            break;
         case 102:
            a2 = 1;
            break;
         case 103:
            a2 = 166;
            break;
         case 104:
            a2 = 53;
            break;
         case 105:
            a2 = 50;
            break;
         case 106:
            a2 = 72;
            break;
         case 107:
            a2 = 9;
            break;
         case 108:
            a2 = 128;
            break;
         case 109:
            a2 = 112;
            break;
         case 110:
            a2 = 64;
            break;
         case 111:
            a2 = 92;
            break;
         case 112:
            a2 = 63;
            break;
         case 113:
            a2 = 90;
            break;
         case 114:
            a2 = 188;
            break;
         case 115:
            a2 = 19;
            break;
         case 116:
            a2 = 54;
            break;
         case 117:
            a2 = 125;
            break;
         case 118:
            a2 = 8;
            break;
         case 119:
            a2 = 140;
            break;
         case 120:
            a2 = 222;
            break;
         case 121:
            a2 = 198;
            break;
         case 122:
            a2 = 201;
            break;
         case 123:
            a2 = 30;
            break;
         case 124:
            a2 = 215;
            break;
         case 125:
            a2 = 131;
            break;
         case 126:
            a2 = 78;
            break;
         case 127:
            a2 = 150;
            break;
         case 128:
            a2 = 216;
            break;
         case 129:
            a2 = 209;
            break;
         case 130:
            a2 = 6;
            break;
         case 131:
            a2 = 167;
            break;
         case 132:
            a2 = 37;
            break;
         case 133:
            a2 = 18;
            break;
         case 134:
            a2 = 21;
            break;
         case 135:
            a2 = 163;
            break;
         case 136:
            a2 = 243;
            break;
         case 137:
            a2 = 196;
            break;
         case 138:
            a2 = 85;
            break;
         case 139:
            a2 = 225;
            break;
         case 140:
            a2 = 161;
            break;
         case 141:
            a2 = 13;
            break;
         case 142:
            a2 = 184;
            break;
         case 143:
            a2 = 117;
            break;
         case 144:
            a2 = 27;
            break;
         case 145:
            a2 = 194;
            break;
         case 146:
            a2 = 203;
            break;
         case 147:
            a2 = 249;
            break;
         case 148:
            a2 = 240;
            break;
         case 149:
            a2 = 213;
            break;
         case 150:
            a2 = 152;
            break;
         case 151:
            a2 = 97;
            break;
         case 152:
            a2 = 127;
            break;
         case 153:
            a2 = 76;
            break;
         case 154:
            a2 = 22;
            break;
         case 155:
            a2 = 178;
            break;
         case 156:
            a2 = 158;
            break;
         case 157:
            a2 = 68;
            break;
         case 158:
            a2 = 81;
            break;
         case 159:
            a2 = 69;
            break;
         case 160:
            a2 = 23;
            break;
         case 161:
            a2 = 221;
            break;
         case 162:
            a2 = 34;
            break;
         case 163:
            a2 = 79;
            break;
         case 164:
            a2 = 2;
            break;
         case 165:
            a2 = 31;
            break;
         case 166:
            a2 = 105;
            break;
         case 167:
            a2 = 66;
            break;
         case 168:
            a2 = 156;
            break;
         case 169:
            a2 = 82;
            break;
         case 170:
            a2 = 208;
            break;
         case 171:
            a2 = 10;
            break;
         case 172:
            a2 = 142;
            break;
         case 173:
            a2 = 26;
            break;
         case 174:
            a2 = 38;
            break;
         case 175:
            a2 = 28;
            break;
         case 176:
            a2 = 202;
            break;
         case 177:
            a2 = 55;
            break;
         case 178:
            a2 = 75;
            break;
         case 179:
            a2 = 134;
            break;
         case 180:
            a2 = 154;
            break;
         case 181:
            a2 = 169;
            break;
         case 182:
            a2 = 145;
            break;
         case 183:
            a2 = 189;
            break;
         case 184:
            a2 = 171;
            break;
         case 185:
            a2 = 4;
            break;
         case 186:
            a2 = 107;
            break;
         case 187:
            a2 = 48;
            break;
         case 188:
            a2 = 135;
            break;
         case 189:
            a2 = 80;
            break;
         case 190:
            a2 = 137;
            break;
         case 191:
            a2 = 160;
            break;
         case 192:
            a2 = 192;
            break;
         case 193:
            a2 = 151;
            break;
         case 194:
            a2 = 181;
            break;
         case 195:
            a2 = 12;
            break;
         case 196:
            a2 = 232;
            break;
         case 197:
            a2 = 155;
            break;
         case 198:
            a2 = 126;
            break;
         case 199:
            a2 = 252;
            break;
         case 200:
            a2 = 57;
            break;
         case 201:
            a2 = 11;
            break;
         case 202:
            a2 = 101;
            break;
         case 203:
            a2 = 246;
            break;
         case 204:
            a2 = 120;
            break;
         case 205:
            a2 = 218;
            break;
         case 206:
            a2 = 33;
            break;
         case 207:
            a2 = 110;
            break;
         case 208:
            a2 = 99;
            break;
         case 209:
            a2 = 5;
            break;
         case 210:
            a2 = 93;
            break;
         case 211:
            a2 = 193;
            break;
         case 212:
            a2 = 7;
            break;
         case 213:
            a2 = 247;
            break;
         case 214:
            a2 = 220;
            break;
         case 215:
            a2 = 254;
            break;
         case 216:
            a2 = 60;
            break;
         case 217:
            a2 = 253;
            break;
         case 218:
            a2 = 207;
            break;
         case 219:
            a2 = 123;
            break;
         case 220:
            a2 = 242;
            break;
         case 221:
            a2 = 84;
            break;
         case 222:
            a2 = 168;
            break;
         case 223:
            a2 = 200;
            break;
         case 224:
            a2 = 235;
            break;
         case 225:
            a2 = 217;
            break;
         case 226:
            a2 = 237;
            break;
         case 227:
            a2 = 70;
            break;
         case 228:
            a2 = 227;
            break;
         case 229:
            a2 = 15;
            break;
         case 230:
            a2 = 62;
            break;
         case 231:
            a2 = 86;
            break;
         case 232:
            a2 = 52;
            break;
         case 233:
            a2 = 74;
            break;
         case 234:
            a2 = 95;
            break;
         case 235:
            a2 = 88;
            break;
         case 236:
            a2 = 164;
            break;
         case 237:
            a2 = 245;
            break;
         case 238:
            a2 = 176;
            break;
         case 239:
            a2 = 91;
            break;
         case 240:
            a2 = 39;
            break;
         case 241:
            a2 = 114;
            break;
         case 242:
            a2 = 129;
            break;
         case 243:
            a2 = 153;
            break;
         case 244:
            a2 = 36;
            break;
         case 245:
            a2 = 104;
            break;
         case 246:
            a2 = 182;
            break;
         case 247:
            a2 = 157;
            break;
         case 248:
            a2 = 219;
            break;
         case 249:
            a2 = 46;
            break;
         case 250:
            a2 = 143;
            break;
         case 251:
            a2 = 228;
            break;
         case 252:
            a2 = 233;
            break;
         case 253:
            a2 = 65;
            break;
         case 254:
            a2 = 204;
            break;
         default:
            a2 = 61;
         }

         int b = a2;
         int mixed = j ^ a3;
         int k = (mixed & 255) - b;
         if(k < 0) {
            k += 256;
         }

         int l = ((mixed & '\uffff') >>> 8) - b;
         if(l < 0) {
            l += 256;
         }

         for(int b2 = 0; b2 < chars.length; ++b2) {
            if(b2 % 2 == 0) {
               chars[b2] = (char)(chars[b2] ^ k);
               k = ((k >>> 3 | k << 5) ^ chars[b2]) & 255;
            } else {
               chars[b2] = (char)(chars[b2] ^ l);
               l = ((l >>> 3 | l << 5) ^ chars[b2]) & 255;
            }
         }

         stringCache[idx] = new String(chars);
      }

      return stringCache[idx];
   }

   private static int decodeInt16(int i, long j) {
      int a = i ^ (int)(j & 32767L) ^ 30423;
      if(intCache9[a] == null) {
         intCache9[a] = new Integer((int)(longTable[a] ^ j));
      }

      return intCache9[a].intValue();
   }

   private static long decodeLong(int i, long j) {
      int a = (i ^ (int)j ^ '\u4270') & '\u7fff';
      if(longCache[a] == null) {
         longCache[a] = new Long(longTable2[a] ^ j);
      }

      return longCache[a].longValue();
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      key19 = HashNode.create(3996097801836109403L, 4759486673837155466L, null).getScore(280788349290958L);
      try {
         long key = key19 ^ 0x4c9627ff0488L;
         String[] parts = new String[6];
         int count = 0;
         String data = "";
         int dataLength = "".length();
         char size = '\u0002';
         int progress = -1;
         int seed = 55;
         boolean secondPart = false;

         // each chunk is unmasked with the seed and a rotating seven-step key
         while(true) {
            progress++;
            char[] chars = data.substring(progress, progress + size).toCharArray();
            int k = 0;
            do {
               int b;
               switch(k % 7) {
               case 0:
                  b = 57;
                  break;
               case 1:
                  b = 61;
                  break;
               case 2:
                  b = 63;
                  break;
               case 3:
                  b = 90;
                  break;
               case 4:
                  b = 36;
                  break;
               case 5:
                  b = 95;
                  break;
               default:
                  b = 125;
               }

               chars[k] = (char)(chars[k] ^ (seed ^ b));
               ++k;
            } while(k < chars.length);

            parts[count++] = new String(chars);
            if((progress += size) < dataLength) {
               size = data.charAt(progress);
               continue;
            }

            if(secondPart) {
               break;
            }

            data = "";
            dataLength = "".length();
            size = '\u0003';
            progress = -1;
            seed = 72;
            secondPart = true;
         }

         strings = parts;
         stringCache = new String[6];

         long[] values = new long[48];
         int valueCount = 0;
         String packed = "";
         int packedLength = "".length();
         int offset = 0;
         boolean secondBlock = false;
         while(true) {
            int start = offset;
            offset += 8;
            byte[] bytes = packed.substring(start, offset).getBytes("");
            values[valueCount++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ key;
            if(offset >= packedLength) {
               if(secondBlock) {
                  break;
               }

               packed = "";
               packedLength = "".length();
               offset = 0;
               secondBlock = true;
            }
         }

         longTable = values;
         intCache9 = new Integer[48];

         long[] longs = new long[3];
         int longCount = 0;
         String packedLongs = "";
         int packedLongsLength = "".length();
         int longOffset = 0;
         do {
            int start = longOffset;
            longOffset += 8;
            byte[] bytes = packedLongs.substring(start, longOffset).getBytes("");
            longs[longCount++] = (((long)bytes[0] & 255L) << 56 | ((long)bytes[1] & 255L) << 48 | ((long)bytes[2] & 255L) << 40 | ((long)bytes[3] & 255L) << 32 | ((long)bytes[4] & 255L) << 24 | ((long)bytes[5] & 255L) << 16 | ((long)bytes[6] & 255L) << 8 | (long)bytes[7] & 255L) ^ key;
         } while(longOffset < packedLongsLength);

         longTable2 = longs;
         longCache = new Long[3];
         sharedSettings = null;
         sharedCounter = decodeInt16(29999, 0x169d022a74f2b54dL ^ key);
      } catch(Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }
}
