package unnamed;

// The owner that a reset task is created for (ResetTask keeps it); the messages about it are read by PacketHandler and PollThread.
public final class Owner {
}
