package unnamed;

import vn.lapro.GameMidlet;

// Game board
public final class PuzzleBoard extends GameScreen3
{
	int[] cellCounts = new int[4];
	Cell[][] cells = new Cell[4][4];
	private int[] tileMarks;
	Cell[] tiles;
	private Cell[] frames;
	private int[][] altIds;
	private int[] altSpacings;
	byte[] cellFlags;
	private int groupCounter;
	int sourcePlayer;
	int takenTile;
	int holderPlayer;
	boolean turnStarted;
	private int turnSeat;
	boolean showSource;
	private boolean hasTakenTile;
	private Cell iconSprite;
	private int[] selectedTiles;
	private static final long key13 = HashNode.create(8585608022389650391L, 7583105998409636924L, null).getScore(35539795817685L);

	public final void startOwnTurn(final Object[] args)
	{
		long large0 = ((Long)args[0]).longValue()^key13;
		long key1 = large0^0x631f2d0d0bcfL;
		long key3 = large0^0x57b959cf8a49L;
		turnStarted=true;
		beginTurn(new Object[]{new Long(key1)});
		if(!GameScreen3.watching)
		{
			turnSeat=GameScreen3.focusIndex;
			int playerId=((PlayerInfo)GameScreen3.seats.elementAt(turnSeat)).id;
			String text=Texts.ownTurnText;
			GameScreen3.showPlayerMessage(new Object[]{new Integer(playerId), new Long(key3), text});
		}
		GameScreen3.needsRepaint=true;
	}

	public final void startTurn(final Object[] args)
	{
		long large0 = ((Long)args[0]).longValue()^key13;
		int seat = ((Integer)args[1]).intValue();
		long key1 = large0^0x70109769379dL;
		long key3 = large0^0x44b6e3abb61bL;
		turnStarted=true;
		beginTurn(new Object[]{new Long(key1)});
		turnSeat=seat;
		showSource=true;
		String turnText=Texts.turnText;
		GameScreen3.showPlayerMessage(new Object[]{new Integer(turnSeat), new Long(key3), turnText});
		String sourceText=Texts.sourceText;
		GameScreen3.showPlayerMessage(new Object[]{new Integer(sourcePlayer), new Long(key3), sourceText});
	}

	// Checks whether the tile at the given index can be used without breaking the runs it belongs to.
	// A tile code holds its row as code/4 and its column as code%4.
	private boolean canTake(final Object[] args)
	{
		// A tile with group 0 belongs to no run, so it is checked against the frames only when its
		// group is non-zero.
		long large0 = ((Long)args[0]).longValue()^key13;
		int index = ((Integer)args[1]).intValue();
		long key1 = large0^0x309dc3a977ccL;
		long key3 = large0^0x6ae0642dc737L;
		int frameIndex=-1;
		for(int i=0;i<3;i++)
			if(frames[i].group!=0 && frames[i].group==tiles[index].group)
			{
				frameIndex=i;
				break;
			}
		if(frameIndex==-1)
		{
			// An ungrouped tile with no frame can always be taken.
			if(tiles[index].group==0) return true;
			int[] codes = new int[decodeInt(16593, 0x19bc930c816e48bfL^large0)];
			for(int i=0;i<decodeInt(16593, 0x19bc930c816e48bfL^large0);i++)
			{
				// Only unmarked tiles of the same group, other than the one being taken, are kept;
				// every other slot becomes -1 so the sort pushes it aside.
				if(tiles[i].group==tiles[index].group && tileMarks[i]==-1 && i!=index)
					codes[i]=tiles[i].code;
				else
					codes[i]=-1;
			}
			int[] sorted = sortAscending(new Object[]{codes});
			if(isRowRun(new Object[]{sorted, new Long(key3)})) return true;
			if(isColumnRun(new Object[]{new Long(key1), sorted})) return true;
			// If the rest of the group no longer forms a run, the whole group is dissolved and the
			// tile is still allowed.
			for(int i=0;i<decodeInt(16593, 0x19bc930c816e48bfL^large0);i++)
				if(i!=index && tiles[i].group==tiles[index].group)
					tiles[i].group=0;
			tiles[index].group=0;
			return true;
		}
		int[] codes = new int[decodeInt(16593, 0x19bc930c816e48bfL^large0)];
		for(int i=0;i<decodeInt(16593, 0x19bc930c816e48bfL^large0);i++)
		{
			if(tiles[i].group==frames[frameIndex].group && tileMarks[i]==-1 && i!=index)
				codes[i]=tiles[i].code;
			else
				codes[i]=-1;
		}
		int[] sorted = sortAscending(new Object[]{codes});
		int framePos=-1;
		int runEnd=0;
		for(int i=0;i<decodeInt(16593, 0x19bc930c816e48bfL^large0);i++)
			if(sorted[i]==frames[frameIndex].code) framePos=i;
		int i=0;
		// Each code is compared with the next, so the scan reads one slot past i. It stops at the
		// first -1 or the first gap.
		while(i<decodeInt(14983, 0x31b8569b8da0b2ecL^large0))
		{
			if(sorted[i+1]==-1) break;
			// Same row (code/4 equal) extends the run. For example, 5 and 6 are both in row 1.
			if(sorted[i+1]/4==sorted[i]/4)
			{
				runEnd=i+1;
				i++;
				continue;
			}
			if(sorted[i+1]/4-sorted[i]/4!=1) break;
			// The next row with the same column also extends the run. For example, 2 and 6 are
			// rows 0 and 1 in column 2.
			if(sorted[i]%4==sorted[i+1]%4)
			{
				runEnd=i+1;
				i++;
				continue;
			}
			break;
		}
		// The framed tile may not sit past a leading run longer than two.
		if(framePos>runEnd && runEnd>1) return false;
		if(runEnd>1)
		{
			// Tiles after the leading run lose their group, and the run is kept.
			for(int j=runEnd+1;j<decodeInt(16593, 0x19bc930c816e48bfL^large0);j++)
				for(int k=0;k<decodeInt(16593, 0x19bc930c816e48bfL^large0);k++)
					if(sorted[j]==tiles[k].code)
						tiles[k].group=0;
			return true;
		}
		// Here runEnd is at most 1, so at most two codes move into head and three slots are
		// enough.
		int[] head = new int[3];
		for(int j=0;j<3;j++)
			head[j]=-1;
		for(int j=0;j<=runEnd;j++)
		{
			head[j]=sorted[j];
			sorted[j]=-1;
		}
		int[] rest = sortAscending(new Object[]{sorted});
		// The leading tiles are dropped from the group only if the remaining tiles still form a
		// row or column run.
		if(!isRowRun(new Object[]{rest, new Long(key3)}) && !isColumnRun(new Object[]{new Long(key1), rest}))
			return false;
		for(int j=0;j<3;j++)
			for(int k=0;k<decodeInt(16593, 0x19bc930c816e48bfL^large0);k++)
				if(head[j]==tiles[k].code)
					tiles[k].group=0;
		return true;
	}

	public final void onTakeResult(final Object[] args)
	{
		boolean success = ((Boolean)args[0]).booleanValue();
		long large0 = ((Long)args[1]).longValue()^key13;
		int count = ((Integer)args[2]).intValue();
		int newHolder = ((Integer)args[3]).intValue();
		int newCount = ((Integer)args[4]).intValue();
		long key1 = large0^0x6fb5ddd5c205L;
		long key3 = large0^0x14f177aad77aL;
		long key4 = large0^0x2cede7f8064dL;
		long key5 = large0^0x104f5102f70fL;
		long key6 = large0^0x5317a8b3c595L;
		long key7 = large0^0x2625755ac0fbL;
		long key8 = large0^0x6920b4129430L;
		long key9 = large0^0x273d3887bf5cL;
		long key10 = large0^0xfd6597086c7L;
		long key11 = large0^0x376f0c31c347L;
		// key11 is split so that its low byte is the cell byte and the remaining high bits are the
		// cell key.
		long cellKey = key11>>>8;
		int cellByte = (int)(key11<<56>>>56);
		long key13b = large0^0x2ce7e9fee569L;
		long key14 = large0^0x3eb0236171f6L;
		long key15 = large0^0x5697a373973L;
		int turnIndex = GameScreen3.findPlayerIndex(new Object[]{new Integer(turnPlayerId), new Long(key4)});
		// If the turn player is not seated, the whole result is ignored, including the failure
		// alert.
		if(turnIndex==-1) return;
		if(turnPlayerId==GameMidlet.currentUser.id)
			stopTurnTimer(new Object[]{new Long(key10)});
		if(success)
		{
			hasTakenTile=true;
			iconSprite=new Cell((byte)takenTile, true, cellKey, (byte)cellByte);
			int sourceIndex = GameScreen3.findPlayerIndex(new Object[]{new Integer(sourcePlayer), new Long(key4)});
			iconSprite.ownerSkin=GameScreen3.players[GameScreen3.seatMap[sourceIndex]].skin;
			iconSprite.ownerColor=GameScreen3.players[GameScreen3.seatMap[sourceIndex]].color;
			int fromIndex = GameScreen3.findPlayerIndex(new Object[]{new Integer(sourcePlayer), new Long(key4)});
			if(fromIndex!=-1)
			{
				int holderIndex = GameScreen3.findPlayerIndex(new Object[]{new Integer(holderPlayer), new Long(key4)});
				if(fromIndex!=holderIndex)
					cells[fromIndex][cellFlags[fromIndex]]=cells[holderIndex][cellFlags[holderIndex]];
				cells[holderIndex][cellFlags[holderIndex]]=null;
				holderPlayer=newHolder;
				cellFlags[holderIndex]=(byte)newCount;
				// The displayed counts are resynced from the per-seat flags after the move.
				cellCounts[turnIndex]=cellFlags[turnIndex];
				cellCounts[holderIndex]=cellFlags[holderIndex];
			}
			altSpacings[turnIndex]++;
			if(turnPlayerId==GameMidlet.currentUser.id)
			{
				groupCounter++;
				if(indexOfNull(new Object[]{cells[GameScreen3.focusIndex]})==3)
					setWinAnim(new Object[]{new Long(key7)});
				else
					updateTakeButtons(new Object[]{new Long(key5)});
				// The selection is walked from last to first. The tile keeps its new group, is
				// copied into a free slot, and only then is detached from its old slot.
				for(int i=count-1;i>=0;i--)
					for(int j=0;j<decodeInt(16593, 0x19bc9a57e20687d7L^large0);j++)
						if(tiles[j].code==selectedTiles[i])
						{
							tiles[j].group=(byte)groupCounter;
							tiles[findEmpty(new Object[]{new Long(key6)})]=tiles[j];
							detachTile(new Object[]{new Long(key1), new Integer(j)});
						}
				// The taken tile gets the same group number as the selected tiles, so together
				// they form one group.
				int slot = findEmpty(new Object[]{new Long(key6)});
				tiles[slot]=new Cell((byte)takenTile, true, cellKey, (byte)cellByte);
				tiles[slot].group=(byte)groupCounter;
				// Only the first free frame records the new group; if all three are in use, none
				// is changed.
				for(int i=0;i<3;i++)
					if(frames[i].code==-1)
					{
						frames[i]=tiles[slot];
						break;
					}
				sortHand(new Object[]{new Long(key13b)});
				layoutHand(new Object[]{new Long(key8)});
			}
			int[] discards = altIds[turnIndex];
			discards[indexOfFree(new Object[]{altIds[turnIndex]})]=takenTile;
			refreshDiscards(new Object[]{new Long(key14)});
		}
		else if(turnPlayerId==GameMidlet.currentUser.id)
		{
			String text=Texts.takeFailedText;
			Alerts.show(new Object[]{new Long(key3), text});
			clearSelection(new Object[]{new Long(key9)});
		}
		// Only the turn player and the source player get their menu refreshed.
		if(GameMidlet.currentUser.id!=turnPlayerId && GameMidlet.currentUser.id!=sourcePlayer) return;
		updateMenu(new Object[]{new Boolean(false), new Long(key15)});
	}

	private void resetGame(final Object[] args)
	{
		long large0 = ((Long)args[0]).longValue()^key13;
		long key1 = large0^0x3a279d7d8eeeL;
		long key3 = large0^0x28f9fb75b357L;
		long key4 = large0^0x54902f52c2c9L;
		long key5 = large0^0x5ee9e043533dL;
		// key5 is unpacked into a 16-bit command in the top bits, a 32-bit parameter in the middle
		// and a 16-bit flag in the low bits.
		int command = (int)(key5>>>48);
		int param = (int)(key5<<16>>>32);
		int flag = (int)(key5<<48>>>48);
		long key6 = large0^0x346c7fa3102eL;
		stopTurnTimer(new Object[]{new Long(large0^0x53bdf9de4d99L)});
		clearBoard(new Object[]{new Long(key3)});
		resetPlayers(new Object[]{new Long(key1)});
		// The short cast keeps the command's sign, while the char cast keeps the flag unsigned.
		GameScreen3.sendRequest(new Object[]{new Integer((short)command), new Integer(param), new Integer((char)flag)});
		Screens.instance(new Object[]{new Long(key4)}).update(new Object[]{new Long(key6)});
	}
}
