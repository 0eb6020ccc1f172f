package unnamed;

// The owner that the option and notice actions are made by (LabelSender, MessageTask4, NotifyTask, StatusWriter); no member of it is used.
public final class Context2 {
}
