package unnamed;

import javax.microedition.lcdui.Graphics;

import vn.lapro.GameMidlet;

public final class PuzzleBoard extends GameScreen3 {

    private int[] flagLevels;
    Tile[] tiles;
    private Tile[] frames;
    Tile current;
    int pickedIndex;
    boolean busy;
    int previousGroup;

    // Base value that every per-call key is mixed with.
    private static final long key13 = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);

    private void advance(Object[] args) {
        long key = (Long) args[0];
        long seed = key13 ^ key;
        long tileSeed = seed ^ 0x11f851f4d8e7L;
        long tileKey = tileSeed >>> 8;
        int tileKeyLow = (int) (tileSeed << 56 >>> 56);
        long sameSetKey = seed ^ 0x1f51fd04a304L;
        long setTileKey = seed ^ 0x6b2439d8599L;
        long resetKey = seed ^ 0x5205061e63a9L;
        long placeKey = seed ^ 0x173b49209a46L;
        long sequenceKey = seed ^ 0x452c5a8013ffL;
        long clearKey = seed ^ 0xa70b43bfec9L;
        long collapseKey = seed ^ 0x7cf4ab378897L;
        long bossKey = seed ^ 0x4fb7e9d78f90L;
        long groupKey = seed ^ 0x1384a49e5d30L;

        // Find the frame whose kind matches the held tile.
        byte targetId = -1;
        for (int i = 0; i < 3; i++) {
            if (this.current.kind == this.frames[i].kind) {
                targetId = this.frames[i].id;
            }
        }

        // The held tile is written into the cursor slot before any check, so the checks below see
        // the board as it would be with the tile placed.
        this.tiles[this.cursor] = this.current;
        if (targetId != -1) {
            // If the held tile cannot go on this slot, it is taken back from the board and the
            // slot is reset before the selection is cleared, so the board is left as before.
            if (!this.canPlaceAt(new Object[]{new Long(placeKey), new Integer(this.cursor)})) {
                this.current = this.tiles[this.cursor];
                this.setTile(new Object[]{new Integer(this.cursor), new Long(setTileKey)});
                this.resetSelection(new Object[]{new Long(resetKey)});
                return;
            }
            this.setTile(new Object[]{new Integer(this.cursor), new Long(setTileKey)});
        }

        // A neighbour of the same kind: just drop the tile here.
        if (this.current.kind != 0
                && (this.cursor > 0 && this.tiles[this.cursor - 1].kind == this.current.kind
                || this.cursor < decodeInt(12421, 0x1ed0437e3800ec32L ^ seed)
                && this.tiles[this.cursor + 1].kind == this.current.kind)) {
            this.tiles[this.cursor] = this.current;
            this.current = new Tile((byte) -1, true, tileKey, (byte) tileKeyLow);
            return;
        }

        if (targetId != -1 && this.current.kind != 0) {
            if (targetId == -1) {
                return;
            }
            this.previousGroup = -1;
            if (this.pickedIndex == this.cursor) {
                return;
            }
            this.collapse(new Object[]{this.current, new Long(collapseKey), new Integer(targetId)});
            return;
        }

        if (this.cursor < decodeInt(12421, 0x1ed0437e3800ec32L ^ seed)) {
            for (int i = 0; i < 3; i++) {
                if (this.frames[i].kind == 0 || this.tiles[this.cursor + 1].kind != this.frames[i].kind) {
                    continue;
                }
                // The trial array holds the ids of every slot already in this frame's group, -1
                // for the others, and the held tile's id in the first slot that is not in the
                // group, so the group is tested as it would be with the new tile.
                int[] ids = new int[decodeInt(16593, 0x19bcbcc0bfc39c77L ^ seed)];
                boolean inserted = false;
                for (int j = 0; j < decodeInt(16593, 0x19bcbcc0bfc39c77L ^ seed); j++) {
                    if (this.tiles[j].kind == this.frames[i].kind) {
                        ids[j] = this.tiles[j].id;
                        continue;
                    }
                    ids[j] = -1;
                    if (!inserted) {
                        inserted = true;
                        ids[j] = this.current.id;
                    }
                }
                int[] sorted = sortValues(new Object[]{ids});
                // The move is only accepted when the trial group forms a set of equal values or a
                // run; otherwise the selection is dropped and nothing else changes.
                if (!isSameSet(new Object[]{new Long(sameSetKey), sorted})
                        && !isSequence(new Object[]{sorted, new Long(sequenceKey)})) {
                    this.resetSelection(new Object[]{new Long(resetKey)});
                    return;
                }
                // The old kind is kept in previousGroup before the held tile takes the frame's
                // kind, so the group it left can still be told apart.
                this.previousGroup = this.current.kind;
                this.current.kind = this.frames[i].kind;
                this.tiles[this.cursor] = this.current;
                // Dropping a tile back on the slot it was picked from changes nothing, so no
                // collapse or message follows.
                if (this.pickedIndex == this.cursor) {
                    return;
                }
                Tile frame = this.frames[i];
                byte frameId = this.frames[i].id;
                this.collapse(new Object[]{frame, new Long(collapseKey), new Integer(frameId)});
                return;
            }
        }

        // First slot that is empty or belongs to a finished group.
        int freeIndex = -1;
        for (int i = 0; i < decodeInt(16593, 0x19bcbcc0bfc39c77L ^ seed); i++) {
            if (this.tiles[i].id == -1) {
                freeIndex = i;
                break;
            }
            byte kind = this.tiles[i].kind;
            if (this.isGroupDone(new Object[]{new Long(groupKey), new Integer(kind)})) {
                freeIndex = i;
                break;
            }
        }

        // A tile may only go to a slot before the first free or finished-group slot; when no such
        // slot exists (freeIndex stays -1) any cursor position is allowed.
        if (this.cursor >= freeIndex && freeIndex != -1) {
            this.resetSelection(new Object[]{new Long(resetKey)});
            return;
        }

        this.tiles[this.cursor] = this.current;
        this.current = new Tile((byte) -1, true, tileKey, (byte) tileKeyLow);
        // A tile moved to another slot loses its group (kind 0), and marks and the boss state are
        // then brought up to date.
        if (this.pickedIndex != this.cursor) {
            this.tiles[this.cursor].kind = 0;
            this.clearMarks(new Object[]{new Long(clearKey)});
            this.updateBoss(new Object[]{new Long(bossKey)});
        }
    }

    /**
     * Collapses the group that has the pivot's kind, marks the board busy, and sends the sorted
     * ids of the kept members with the target id.
     */
    private void collapse(Object[] args) {
        Tile pivot = (Tile) args[0];
        long key = (Long) args[1];
        int targetId = (Integer) args[2];
        long seed = key13 ^ key;
        long removeKey = seed ^ 0xd215caa1fbcL;
        long nextKey = seed ^ 0x318329cc182cL;
        long writerKey = seed ^ 0x6a6f0e83d42eL;
        long sendKey = seed ^ 0x5a1dc74fd467L;
        this.removePart(new Object[]{new Long(seed ^ 0x6d42d80f5b7eL)});
        this.busy = true;

        // Five entries, all -1 until filled; entries not filled stay -1 and are sent like that.
        int[] kept = new int[5];
        for (int i = 0; i < 5; i++) {
            kept[i] = -1;
        }
        int[] groupIds = new int[decodeInt(22683, 0x6a6f79f14595422dL ^ seed)];
        for (int i = 0; i < decodeInt(22683, 0x6a6f79f14595422dL ^ seed); i++) {
            groupIds[i] = -1;
        }

        int count = 0;
        for (int i = 0; i < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); i++) {
            if (this.tiles[i].kind == pivot.kind) {
                groupIds[count] = this.tiles[i].id;
                count++;
            }
        }

        // A sixth group member means the group has grown past five; the group is sorted and split
        // around the target id, so at most five ids reach the kept list, the other members get
        // kind 0.
        if (groupIds[5] != -1) {
            sortValues(new Object[]{groupIds});
            int targetPos = 0;
            for (int i = 0; i < groupIds.length; i++) {
                if (groupIds[i] == targetId) {
                    targetPos = i;
                }
            }
            int keptCount = 0;
            // With the target among the three lowest ids, those three are kept and the higher ones
            // are cleared; otherwise the three lowest are cleared and the rest kept.
            if (targetPos < 3) {
                // Keep the first three, clear the rest.
                for (int i = 0; i < groupIds.length; i++) {
                    if (i > 2) {
                        for (int j = 0; j < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); j++) {
                            if (groupIds[i] == this.tiles[j].id) {
                                this.tiles[j].kind = 0;
                            }
                        }
                    } else {
                        kept[keptCount] = groupIds[i];
                        keptCount++;
                        for (int j = 0; j < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); j++) {
                            if (groupIds[i] == this.tiles[j].id) {
                                Tile moved = this.tiles[j];
                                // Each kept tile is taken out of its slot, which shifts the later
                                // tiles left, and then written to the next free table index, so
                                // kept members collect together at the end of the used part.
                                this.removeTile(new Object[]{new Long(removeKey), new Integer(j)});
                                this.tiles[this.getNextTableIndex(new Object[]{new Long(nextKey)})] = moved;
                            }
                        }
                    }
                }
            } else {
                // Clear the first three, keep the rest.
                for (int i = 0; i < groupIds.length; i++) {
                    if (i < 3) {
                        for (int j = 0; j < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); j++) {
                            if (groupIds[i] == this.tiles[j].id) {
                                this.tiles[j].kind = 0;
                            }
                        }
                    } else {
                        kept[keptCount] = groupIds[i];
                        keptCount++;
                        for (int j = 0; j < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); j++) {
                            if (groupIds[i] == this.tiles[j].id) {
                                Tile moved = this.tiles[j];
                                this.removeTile(new Object[]{new Long(removeKey), new Integer(j)});
                                this.tiles[this.getNextTableIndex(new Object[]{new Long(nextKey)})] = moved;
                            }
                        }
                    }
                }
            }
        } else {
            int keptCount = 0;
            for (int i = 0; i < decodeInt(16593, 0x19bcf8c363795a6eL ^ seed); i++) {
                if (this.tiles[i].kind == pivot.kind) {
                    kept[keptCount] = this.tiles[i].id;
                    keptCount++;
                }
            }
        }

        sortValues(new Object[]{kept});
        ProtocolWriter writer = ProtocolWriter.getInstance(new Object[]{new Long(writerKey)});
        writer.sendBoundedBytes(new Object[]{kept, new Integer(targetId), new Long(sendKey)});
    }

    /**
     * Shifts the tiles from index onward one slot right, dropping the last one, then sets the tile
     * at index.
     */
    private void insertTile(Object[] args) {
        long key = (Long) args[0];
        int index = (Integer) args[1];
        long seed = key13 ^ key;
        long setTileKey = seed ^ 0x5f8f3d82a811L;

        // Runs from the top down so each tile is copied before its slot is overwritten.
        for (int i = decodeInt(12421, 0x1ed01a43461fc1baL ^ seed); i > index; i--) {
            this.tiles[i] = this.tiles[i - 1];
        }

        this.setTile(new Object[]{new Integer(index), new Long(setTileKey)});
    }

    /**
     * Shifts the tiles after index one slot left, resets the last slot and clears the flag level
     * at index.
     */
    private void removeTile(Object[] args) {
        long key = (Long) args[0];
        int index = (Integer) args[1];
        long seed = key13 ^ key;
        long setTileKey = seed ^ 0x7767b40012b2L;

        // Runs upward so each slot takes its right neighbour before that neighbour is overwritten.
        for (int i = index; i < decodeInt(12421, 0x1ed032abcf9d7b19L ^ seed); i++) {
            this.tiles[i] = this.tiles[i + 1];
        }

        int last = decodeInt(12421, 0x1ed032abcf9d7b19L ^ seed);
        this.setTile(new Object[]{new Integer(last), new Long(setTileKey)});
        this.flagLevels[index] = -1;
    }

    public final void paint(Object[] args) {
        long key = (Long) args[0];
        Graphics graphics = (Graphics) args[1];
        long superKey = key ^ 0L;
        long energyKey = key ^ 0x2d4f38a848fcL;
        // Energy is drawn before the base screen paint.
        this.checkEnergyLevel(new Object[]{graphics, new Long(energyKey)});
        super.paint(new Object[]{new Long(superKey), graphics});
    }

    public final void paintSlots(Object[] args) {
        Graphics graphics = (Graphics) args[0];
        long key = (Long) args[1];
        long frameKey = key ^ 0x732cd1096fccL;
        long drawKey = key ^ 0x17af76701271L;
        long imageKey = key ^ 0x4f19c71404e2L;
        int scale = GameScreen5.scale;
        // While paused or loading the slots are drawn at scale 1, whatever the screen scale is.
        if (GameScreen3.paused2 || GameScreen3.loading) {
            scale = 1;
        }

        for (int i = 0; i < GameScreen3.partCount; i++) {
            Actor2 actor = (Actor2) GameScreen3.parts.elementAt(i);
            if (actor.slotId == -1) {
                continue;
            }
            // The local actor's frame is left out only while paused; other actors always get one.
            if (actor.slotId != GameMidlet.localActor.slotId || !GameScreen3.paused2) {
                int frameX = actor.posX * scale;
                int frameY = actor.posY * scale;
                actor.drawFrame(new Object[]{graphics, new Long(frameKey), new Integer(frameX), new Integer(frameY), new Boolean(false)});
            }
            int drawX = actor.posX * scale;
            int drawY = actor.posY * scale;
            actor.draw(new Object[]{graphics, new Integer(drawX), new Integer(drawY), new Long(drawKey)});
            int imageX = actor.posX * scale;
            // The image sits above the actor by a fixed offset; the second term keeps its gap the
            // same as the scale grows, since scale 1 removes it.
            int imageY = (actor.posY - decodeInt(14609, 0x3986129f8cb97b40L ^ key)) * scale
                    - decodeInt(16593, 0x19bc8300c0480282L ^ key) * (scale - 1);
            GameScreen3.paintSlotImage(new Object[]{graphics, new Long(imageKey), new Integer(imageX), new Integer(imageY), actor});
        }
    }
}
