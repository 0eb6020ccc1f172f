package unnamed;

public final class PuzzleBoard extends GameScreen3 {

   Cursor focusSprite;
   private int[] flagLevels;
   boolean dirty4;
   ObfuscatedTable[] tiles;
   private ObfuscatedTable[] frames;
   ObfuscatedTable current;
   int cursor;
   private int mergeCount;
   boolean busy;
   static int cellSize2;
   private int originX;
   private int penalty;
   private boolean locked;


   /**
    * Runs one frame of board input: pointer dragging, pointer swipes and key presses move the
    * focus slot (offsetX) and, while a tile is held in current, carry that tile along. It returns
    * early when busy, suspended, disabled, dirty4 is set or block is defaultTab.
    */
   public final void tick(Object[] args) {
      // Every callee gets its own key derived from the one passed in.
      long key = (Long) args[0];
      long readYKey = key ^ 0x4ba4ce60eab6L;
      long removeTileKey = key ^ 0xa5c4b93ededL;
      long insertTileKey = key ^ 0x22b4c211574eL;
      long resolveKey = key ^ 0x7ce9ec0b09c3L;
      long setTileKey = key ^ 0x45cc881eb1d1L;
      long findEmptyKey = key ^ 0x36fe3ef5ea7dL;
      long canPlaceKey = key ^ 0x533c7d30c736L;
      long keyHeldKey = key ^ 0x375d7ee469c4L;
      long superKey = key ^ 0L;
      long readXKey = key ^ 0x4d5a554c7ca3L;
      long flushKey = key ^ 0x6a3fcf36a92fL;
      long absKey = key ^ 0x236aae45fadaL;
      long layoutKey = key ^ 0x6080ec71169bL;
      super.tick(new Object[]{new Long(superKey)});
      // The base tick always runs first, even when this board then ignores input for the frame.
      if (this.busy || suspended || !enabled || this.block == defaultTab || this.dirty4) {
         return;
      }

      int slotCount;
      // findEmpty returns -1 when there is no empty slot. In that case the width falls back to a
      // cached value.
      if((slotCount = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
         slotCount = cachedInt(16593, 0x19bcffbe7440a83fL ^ key);
      }

      // A drag that starts while a tile is already held goes straight into locked pointer
      // handling, without the hit test below.
      if(Config.moving && this.current.index != -1) {
         Config.moving = false;
         this.locked = true;
      }

      if(Config.moving) {
         // The hit box is centred on originX and covers slotCount cells. For example, 5 slots with
         // cellSize2 = 20 give a box 100 wide.
         int left = this.originX - layoutX / 2;
         int top = this.focusSprite.posY - layoutY / 2 - cachedInt(30883, 0x5bb7365875f11056L ^ key);
         Object[] bounds = new Object[]{new Integer(left), new Integer(top), new Integer(slotCount * cellSize2), new Integer(layoutY), new Long(canPlaceKey)};
         if(Config.canPlace(bounds)) {
            Config.moving = false;
            if(this.current.index == -1) {
               int lastSlot;
               if((lastSlot = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
                  lastSlot = cachedInt(12421, 0x1ed00000f383d87aL ^ key);
               } else {
                  // The last usable slot is the one just before the first empty slot.
                  --lastSlot;
               }

               // Converts the pointer position into a slot index relative to the left edge of the
               // box. The focus only moves there if that slot is at or before lastSlot.
               int slot = (Config.pointerX - (this.originX - layoutX / 2)) / cellSize2;
               this.locked = true;
               if(slot <= lastSlot) {
                  this.offsetX = slot;
               }
            } else {
               // A press inside the box while a tile is held drops the tile and ends pointer
               // handling for this frame.
               this.resolve(new Object[]{new Long(resolveKey)});
               this.locked = false;
               return;
            }
         }
      }

      if(this.locked) {
         int inputX = Config.readX(new Object[]{new Long(readXKey)});
         int inputY = Config.readY(new Object[]{new Long(readYKey)});
         if(Config.selected) {
            int slot = (Config.pointerX - (this.originX - layoutX / 2)) / cellSize2;
            // penalty acts as a small state machine. A downward swipe arms it (1) only when the
            // focused slot is not flagged -1. A following upward swipe clears it and unlocks the
            // pointer. Once penalty is 2, vertical swipes are ignored.
            if(this.penalty != 2 && inputY > cachedInt(16593, 0x19bcffbe7440a83fL ^ key)) {
               Config.dirtyRows[2] = true;
               if(this.flagLevels[this.offsetX] != -1) {
                  this.penalty = 1;
               }
            } else if(this.penalty != 2 && inputY < cachedInt(4540, 0x1e4d4e0763a6f95dL ^ key)) {
               if(this.penalty == 1) {
                  this.locked = false;
                  this.penalty = 0;
                  Config.dirtyRows[cachedInt(3335, 0xf4931e51ffe65d2L ^ key)] = true;
               }
            } else if(MathUtil.abs(new Object[]{new Long(absKey), new Integer(inputX)}) > cachedInt(16593, 0x19bcffbe7440a83fL ^ key)) {
               if(this.penalty != 2) {
                  // A tile whose index matches any of the three frames cannot be picked up. The
                  // frame ends here without relayout.
                  for(int i = 0; i < 3; ++i) {
                     if(this.frames[i].index == this.tiles[this.offsetX].index) {
                        return;
                     }
                  }

                  this.current = this.tiles[this.offsetX];
                  this.setTile(new Object[]{new Integer(this.offsetX), new Long(setTileKey)});
                  this.cursor = this.offsetX;
               }

               this.penalty = cachedInt(26857, 0x5dc842b247ec001bL ^ key);
               // The held tile only moves if the target slot is in range: slot >= 0 when moving
               // left, or slot <= lastSlot when moving right. The tile at the target slot shifts
               // into the old focus position, and the held tile is set at the target.
               if(this.offsetX - slot > 0) {
                  if(this.current.index != -1 && slot >= 0) {
                     this.tiles[this.offsetX] = this.tiles[slot];
                     this.setTile(new Object[]{new Integer(slot), new Long(setTileKey)});
                     this.offsetX = slot;
                  }
               } else {
                  int lastSlot;
                  if((lastSlot = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
                     lastSlot = cachedInt(12421, 0x1ed00000f383d87aL ^ key);
                  } else {
                     --lastSlot;
                  }

                  if(this.current.index != -1 && slot <= lastSlot) {
                     this.tiles[this.offsetX] = this.tiles[slot];
                     this.setTile(new Object[]{new Integer(slot), new Long(setTileKey)});
                     this.offsetX = slot;
                  }
               }
            }

            this.layoutSprites(new Object[]{new Boolean(true), new Long(layoutKey)});
         }

         if(Config.hinting) {
            if(this.current.index == -1) {
               // A tap counts only when both the x and y movement stay within the threshold. It
               // toggles the focused slot's flag between -1 and 0 while mergeCount steps between 1
               // and 2.
               if(MathUtil.abs(new Object[]{new Long(absKey), new Integer(inputX)}) <= cachedInt(16593, 0x19bcffbe7440a83fL ^ key) && MathUtil.abs(new Object[]{new Long(absKey), new Integer(inputY)}) <= cachedInt(16593, 0x19bcffbe7440a83fL ^ key)) {
                  if(this.mergeCount == 1) {
                     this.mergeCount = cachedInt(18802, 0x528350cbff9da1aeL ^ key);
                     this.flagLevels[this.offsetX] = -1;
                  } else if(this.mergeCount == 2) {
                     this.mergeCount = 1;
                     this.flagLevels[this.offsetX] = 0;
                  }
               }
            } else {
               this.flush(new Object[]{new Long(flushKey)});
            }

            this.layoutSprites(new Object[]{new Boolean(false), new Long(layoutKey)});
         }
      }

      if(Config.isKeyHeld(new Object[]{new Integer(2), new Long(keyHeldKey)})) {
         this.resolve(new Object[]{new Long(resolveKey)});
      } else {
         int keyCode = cachedInt(3335, 0xf4931e51ffe65d2L ^ key);
         if(Config.isKeyHeld(new Object[]{new Integer(keyCode), new Long(keyHeldKey)})) {
            // Each press lowers mergeCount, stopping at zero. When mergeCount drops below 2, the
            // slot is flagged. When it reaches zero with nothing held, the focused tile is picked
            // up, unless a frame already shows it.
            if(this.mergeCount > 0) {
               --this.mergeCount;
            }

            if(this.mergeCount < 2) {
               this.flagLevels[this.offsetX] = -1;
            }

            if(this.mergeCount == 0 && this.current.index == -1) {
               for(int i = 0; i < 3; ++i) {
                  if(this.frames[i].index == this.tiles[this.offsetX].index) {
                     return;
                  }
               }

               this.current = this.tiles[this.offsetX];
               this.setTile(new Object[]{new Integer(this.offsetX), new Long(setTileKey)});
               this.cursor = this.offsetX;
            }
         } else if(Config.isKeyHeld(new Object[]{new Integer(4), new Long(keyHeldKey)})) {
            int lastSlot;
            if((lastSlot = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
               lastSlot = cachedInt(12421, 0x1ed00000f383d87aL ^ key);
            } else {
               --lastSlot;
            }

            // Moving left while holding a tile swaps it with its left neighbour. At slot 0 it
            // calls removeTile instead. The focus wraps from 0 to lastSlot.
            if(this.current.index != -1) {
               if(this.offsetX > 0) {
                  this.tiles[this.offsetX] = this.tiles[this.offsetX - 1];
                  this.setTile(new Object[]{new Integer(this.offsetX - 1), new Long(setTileKey)});
               } else {
                  this.removeTile(new Object[]{new Long(removeTileKey), new Integer(0)});
               }
            }

            if(this.offsetX > 0) {
               --this.offsetX;
            } else {
               this.offsetX = lastSlot;
            }
         } else {
            keyCode = cachedInt(1504, 0x31c38adb12f1ed38L ^ key);
            if(!Config.isKeyHeld(new Object[]{new Integer(keyCode), new Long(keyHeldKey)})) {
               return;
            }

            int lastSlot;
            if((lastSlot = findEmpty(new Object[]{new Long(findEmptyKey)})) == -1) {
               lastSlot = cachedInt(12421, 0x1ed00000f383d87aL ^ key);
            } else {
               --lastSlot;
            }

            // Mirror of the left move: the held tile swaps rightwards, or insertTile is called at
            // the last slot. The focus wraps from lastSlot back to 0.
            if(this.current.index != -1) {
               if(this.offsetX < lastSlot) {
                  this.tiles[this.offsetX] = this.tiles[this.offsetX + 1];
                  this.setTile(new Object[]{new Integer(this.offsetX + 1), new Long(setTileKey)});
               } else {
                  this.insertTile(new Object[]{new Long(insertTileKey), new Integer(0)});
               }
            }

            if(this.offsetX < lastSlot) {
               ++this.offsetX;
            } else {
               this.offsetX = 0;
            }
         }
      }

      // Sprites are relaid out on every path that reaches the end of the method, whichever key
      // branch ran.
      this.layoutSprites(new Object[]{new Boolean(false), new Long(layoutKey)});
   }
}
