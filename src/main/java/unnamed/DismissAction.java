package unnamed;

// The dismiss command of a question (GameSession.startSession): the question and its menu are taken off the screen.
public final class DismissAction implements Task {

    public final void execute(Object[] args) {
        Config.messageText = null;
        MenuDialog.getInstance(args).visible = false;
        Config.refresh(new Object[] {args[0]});
    }
}
