package unnamed;

// The action of a question's confirm: the question is answered and taken off the screen.
public final class ConfirmAction implements Task {

    public final void execute(Object[] args) {
        Config.confirmAction = null;
        Config.messageText = null;
        Config.refresh(new Object[]{args[0]});
    }
}
