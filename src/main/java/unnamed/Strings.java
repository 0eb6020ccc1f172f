package unnamed;

// The texts the screens show (labels, titles, messages); filled by the program, not held here.
public final class Strings {
    public static String backText;
    public static String closeLabel;
    public static String defaultText;
    public static String levelLabel;
    public static String locationPrefix;
    public static String menuLabel;
    public static String messagePrefix;
    public static String midLabel;
    public static String moreLabel;
    public static String nameLabel;
    public static String optionLabel;
    public static String optionsText;
    public static String primaryLabel;
    public static String prompt;
    public static String rowSuffix;
    public static String secondaryLabel;
    public static String selectLabel;
    public static String selectText;
    public static String stateOff;
    public static String stateOn;
    public static String statusBusy;
    public static String statusIdle;
    public static String statusOff;
    public static String statusOn;
    public static String textLabel;
    public static String title;
    public static String titlePrefix;
    public static String topLabel;
    public static String useLabel;
    public static String viewText;
    public static String[] alternateTitles;
    public static String[] barLabels;
    public static String[] messages;
    public static String[] selectionNames;
    public static String[] titles;
    public static String[] typeNames;
    public static String prefixSlot;
    public static String prefixOther;
    public static String errorPrefix;
    public static String label;
    public static String chatLabel;
    public static String helpLabel;
    public static String pendingText;
    public static String confirmLabel;
    public static String cancelLabel;
    public static String firstOption;
    public static String secondOption;
    public static String bestResultLabel;
    public static String defaultAnimText;
    public static String doneText;
    public static String idleAnimText;
    public static String invalidMoveMessage;
    public static String invalidSelectionText;
    public static String multipleCandidatesMessage;
    public static String noCandidateMessage;
    public static String normalResultLabel;
    public static String notAllowedText;
    public static String ownTurnText;
    public static String sourceText;
    public static String specialResultLabel;
    public static String takeFailedText;
    public static String tooFewTilesText;
    public static String tooManyTilesText;
    public static String turnText;
    public static String resourcePath;
    // the log-in command (its label, its form's title and the name it sends), the labels of the form's two fields (one or two lines each), the server menu's command
    public static String loginLabel;
    public static String[][] loginFields;
    public static String serverLabel;
    public static String label(Object[] args) {
        long key = ((Long) args[0]).longValue();
        return label;
    }
    public static String resourcePath(Object[] args) {
        long key = ((Long) args[0]).longValue();
        return resourcePath;
    }
    public static String continueLabel;
    public static String countPrefix;
    public static String detailPrefix;
    public static String itemMissing;
    public static String labelRow;
    public static String skillItemMissing;
    public static String skipLabel;
    public static String totalPrefix;
    public static String totalSuffix;
    public static String valueLabel;
    public static String valuePrefix;
    public static String[] infoPrefixes;
    // the lines of the scripted scenes (tutorial pages), page by page
    public static String[][] sceneTexts;
    public static String[][] pageTexts;
    public static String[][] hintTexts;
    public static String[][] areaTexts;
    public static String[][] levelTexts;
    public static String[][] tierTexts;
    public static String[][] stageTexts;
    public static String[] closingTexts;
    public static String[][] mapLines(Object[] args) {
        return sceneTexts;
    }
    public static String[][] pageLines(Object[] args) {
        return pageTexts;
    }
    public static String[][] hintLines(Object[] args) {
        return hintTexts;
    }
    public static String[][] areaLines(Object[] args) {
        return areaTexts;
    }
    public static String[][] levelLines(Object[] args) {
        return levelTexts;
    }
    public static String[][] tierLines(Object[] args) {
        return tierTexts;
    }
    public static String[][] stageLines(Object[] args) {
        return stageTexts;
    }
    public static String[] closingLines(Object[] args) {
        return closingTexts;
    }
    public static String subtitle;
    // the label of the menu's first soft-key command
    public static String flags;
    public static String backLabel;
    public static String commandLabel;
    public static String confirmMessage;
    public static String loadingMessage;
    public static String lockedMessage;
    // the notice shown when the player's stats are too low, and its detail
    public static String notice;
    public static String noticeDetail;
    public static String amountLabel;
    public static String bundleName;
    public static String countLabel;
    public static String spinLabel;
    public static String startLabel;
    public static String[][] labels;
    public static String closeText;
    public static String confirmText;
    public static String defaultHelp;
    public static String helpText;
    public static String inGameHelp;
    public static String menuText;
    public static String nextText;
    public static String quitText;
    public static String rankLabel;
    public static String slotTitle;
    public static String subtypeLabel;
    public static String typeLabel;
    public static String menuTitle;
    public static String noticeText;
    public static String screenTitle;
    public static String softKeyLabel;
    public static String firstLabel;
    public static String secondLabel;
    public static String closingLine;
    public static String costPrefix;
    public static String costSuffix;
    public static String extraPrefix;
    public static String ownerPrefix;
    public static String extraSuffix;
    public static String formatExtra(Object[] args) {
        long key = ((Long) args[0]).longValue();
        return extraSuffix;
    }
}
