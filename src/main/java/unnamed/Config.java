package unnamed;

/** The program's globals. */
public final class Config {
    public static GameCanvas canvas;
    public static int width;
    public static ScrollList scrollList;
    public static Scene activeScene;
    // the current screen as some files name it: the same screen as currentScreen; point use sites at currentScreen
    public static BaseScreen activeScreen;
    // the current screen: BaseScreen.enterFullScreen sets it; the canvas paints it and gives it ticks and keys
    public static BaseScreen currentScreen;
    public static Object focusId;
    public static Object overlay;
    public static Font font;
    public static Font boldFont;
    public static Font defaultFont;
    public static Font highlightFont;
    public static Font largeFont;
    public static Font numberFont;
    public static Font textFont;
    public static int cameraX;
    public static int capacity;
    public static int dialogCount;
    public static int extraMode;
    public static int extraOffset;
    public static boolean firePressed;
    public static boolean softLeftPressed;
    public static boolean softRightPressed;
    public static int focusMode;
    public static int frameCount;
    public static int highlightTimer;
    public static boolean[] keyStates = new boolean[32];
    public static int marginX;
    public static int marginY;
    public static boolean online;
    public static int screenWidth;
    public static int screenHeight;
    public static int screenOffsetY;
    public static boolean scriptRunning;
    public static int softKeyHeight;
    public static int spawnMargin;
    public static int tick;
    public static int viewWidth;
    public static int viewHeight;
    public static Progress progress;
    public static TextPanel2 panel;
    public static int layoutMode;
    public static int centerX;
    public static Font compactFont;
    public static PageScroller scroller = new PageScroller();
    public static RenderCallback renderer = new Renderer();
    public static GameScreen5 activeDialog;
    // (key): closes the open dialog, takes the status line away and repaints
    public static void dismiss(Object[] args) {
        activeDialog = null;
        statusText = null;
        refresh(new Object[] {args[0]});
    }
    // (key, graphics): paints the open dialog over the screen, then the message, question or menu shown (answer takes its keys)
    public static void paintOverlay(Object[] args) {
        if (activeDialog != null) {
            activeDialog.paint(new Object[] {args[0], args[1]});
        }
        javax.microedition.lcdui.Graphics g = (javax.microedition.lcdui.Graphics) args[1];
        // the floating texts and images, each shown for a second from when it was added
        g.setColor(0xffffff);
        for (int i = effects.size() - 1; i >= 0; i--) {
            Object[] effect = (Object[]) effects.elementAt(i);
            if (System.currentTimeMillis() - ((Long) effect[3]).longValue() > 1000L) {
                effects.removeElementAt(i);
            } else if (effect[0] instanceof javax.microedition.lcdui.Image) {
                g.drawImage((javax.microedition.lcdui.Image) effect[0], ((Integer) effect[1]).intValue(), ((Integer) effect[2]).intValue(),
                        javax.microedition.lcdui.Graphics.HCENTER | javax.microedition.lcdui.Graphics.BOTTOM);
            } else if (font != null) {
                font.drawString(new Object[] {g, effect[0], effect[1], args[0], effect[2], new Integer(2)});
            }
        }
        MenuDialog menu = MenuDialog.getInstance(new Object[] {args[0]});
        if (font == null || messageText == null && !menu.visible) {
            return;
        }
        String[] lines = messageText == null ? new String[0] : font.wrapText(new Object[] {args[0], messageText, new Integer(screenWidth - 8)});
        int count = menu.visible ? menu.items.size() : 0;
        int line = font.getHeight(new Object[] {args[0]});
        int top = screenHeight - (lines.length + count) * line - 6;
        // a panel like the renderer's, the text on it, then the options as the renderer lists them
        Object[] box = {g, new Integer(0), args[0], new Integer(top), new Integer(screenWidth), new Integer(screenHeight - top)};
        renderer.fillPanel(box);
        renderer.drawFrame(box);
        g.setColor(0xffffff);
        for (int i = 0; i < lines.length; i++) {
            font.drawString(new Object[] {g, lines[i], new Integer(4), args[0], new Integer(top + 3 + i * line), new Integer(0)});
        }
        if (count > 0) {
            int listTop = top + 3 + lines.length * line;
            g.translate(0, listTop);
            renderer.paintList(new Object[] {g, args[0], menu.items, new Integer(line), new Integer(menu.selected)});
            g.translate(0, -listTop);
        }
    }
    // (keypad position, key): the message, question or menu shown takes the key: up and down move in the menu, fire and the
    // left soft key choose (the menu's command, else the question's action), the right soft key closes it. False when none is shown
    public static boolean answer(Object[] args) {
        MenuDialog menu = MenuDialog.getInstance(new Object[] {args[1]});
        if (messageText == null && !menu.visible) {
            return false;
        }
        int position = ((Integer) args[0]).intValue();
        int count = menu.visible ? menu.items.size() : 0;
        if (count > 0 && (position == 2 || position == 8)) {
            menu.selected = (menu.selected + (position == 2 ? count - 1 : 1)) % count;
        } else if (position == 5 || position == GameCanvas.SOFT_LEFT || position == GameCanvas.SOFT_RIGHT) {
            Object chosen = position == GameCanvas.SOFT_RIGHT ? null : count > 0 ? menu.items.elementAt(menu.selected) : confirmAction;
            messageText = null;
            confirmAction = null;
            menu.visible = false;
            if (chosen instanceof Renderable) {
                ((Renderable) chosen).dispatch(new Object[] {args[1]});
            } else if (chosen instanceof Task) {
                ((Task) chosen).execute(new Object[] {args[1]});
            }
        }
        refresh(new Object[] {args[1]});
        return true;
    }
    // pre-rendered mirrored copies are used instead of transformed region draws
    public static boolean preRenderFlips;
    public static boolean noRegionTransform;
    // how long an unused cached image is kept, in the units of its time stamps
    public static long cacheTimeout;
    // the game server: its host and port, the Server-Host and Server-Port application properties (GameMidlet.startApp)
    public static String serverHost;
    public static int serverPort;
    // (key, host): the game server is at this host; the connection (SocketSession) is opened to it at serverPort, unless one is open
    public static void setServerAddress(Object[] args) {
        long key = ((Long) args[0]).longValue();
        serverHost = (String) args[1];
        SocketSession socket = SocketSession.getInstance(new Object[] {new Long(key)});
        socket.session = Engine.get(new Object[] {new Long(key)});
        socket.connect(new Object[] {new Long(key), serverHost, new Integer(serverPort)});
    }
    public static int bottomMargin;
    public static int topMargin;
    public static java.util.Vector entries = new java.util.Vector();
    public static java.util.Vector items = new java.util.Vector();
    public static int offsetY;
    // the time now, in milliseconds: (key)
    public static long currentTime(Object[] args) {
        return System.currentTimeMillis();
    }
    // puts the graphics back to the whole screen, without translation: (key, graphics)
    public static void prepareGraphics(Object[] args) {
        javax.microedition.lcdui.Graphics g = (javax.microedition.lcdui.Graphics) args[1];
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(0, 0, screenWidth, screenHeight);
    }
    // a number as shown: (value, key)
    public static String formatAmount(Object[] args) {
        return String.valueOf(((Integer) args[0]).intValue());
    }
    // a value as shown: (value, key)
    public static String formatValue(Object[] args) {
        return String.valueOf(((Integer) args[0]).intValue());
    }
    // a map position as shown: (column, row, key, whether in brackets)
    public static String formatLocation(Object[] args) {
        String text = ((Integer) args[0]).intValue() + "," + ((Integer) args[1]).intValue();
        return ((Boolean) args[3]).booleanValue() ? "(" + text + ")" : text;
    }
    // a notice for the player, shown as a message: (key, text)
    public static void showNotice(Object[] args) {
        showMessage(args);
    }
    // the state shown over the current screen (a menu, the page reader): AbstractState.register sets it, closing it sets it back to null
    public static AbstractState activeState;
    // keypad positions (2 up, 4 left, 5 fire, 6 right, 8 down, ...) held down now, and released since last handled
    public static boolean[] keyHeld = new boolean[32];
    public static boolean[] keyReleased = new boolean[32];
    // the pointer: where it is, and what happened to it since last handled
    public static int pointerX;
    public static int pointerY;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static boolean pointerDragged;
    public static boolean pointerDown;
    // set while a command runs, so that the soft keys are not taken again
    public static int busy;
    // whether the right soft key also answers to its release
    public static boolean altKeys;
    // (keypad position, key): whether that key was pressed since last asked (the press is used up); isKeyDown, isActive, isKeyHeld elsewhere
    public static boolean isKeyPressed(Object[] args) {
        int position = ((Integer) args[0]).intValue();
        boolean pressed = keyStates[position];
        keyStates[position] = false;
        return pressed;
    }
    // (x, y, width, height, with the key anywhere among them): whether the pointer lies in that rectangle
    public static boolean isPointerIn(Object[] args) {
        int[] box = new int[4];
        int n = 0;
        for (int i = 0; i < args.length && n < 4; i++) {
            if (args[i] instanceof Integer) {
                box[n++] = ((Integer) args[i]).intValue();
            }
        }
        return pointerX >= box[0] && pointerX < box[0] + box[2] && pointerY >= box[1] && pointerY < box[1] + box[3];
    }
    // (key): forgets the key presses and pointer events not yet handled
    public static void resetState(Object[] args) {
        for (int i = 0; i < keyStates.length; i++) {
            keyStates[i] = false;
            keyReleased[i] = false;
        }
        pointerPressed = false;
        pointerReleased = false;
        pointerDragged = false;
    }
    // (key, graphics): clears the screen behind a screen's contents
    public static void drawBackground(Object[] args) {
        javax.microedition.lcdui.Graphics g = (javax.microedition.lcdui.Graphics) args[1];
        g.setColor(0);
        g.fillRect(0, 0, screenWidth, screenHeight);
    }
    // (key): whether the screen itself takes the pointer now, with no state or dialog open over it
    public static boolean canAdvance(Object[] args) {
        return activeState == null && activeDialog == null;
    }
    public static Object current;
    // the item definitions (ImageRegion) the server has sent
    public static java.util.Vector regions = new java.util.Vector();
    // the definition of the item type with the given id, or null: (key, id)
    public static ImageRegion getRegion(Object[] args) {
        int id = ((Integer) args[1]).intValue();
        for (int i = 0; i < regions.size(); i++) {
            ImageRegion region = (ImageRegion) regions.elementAt(i);
            if (region.id == id) {
                return region;
            }
        }
        return null;
    }
    // repaints the screen: (key)
    public static void refresh(Object[] args) {
        if (canvas != null) {
            canvas.repaint();
        }
    }
    public static int inputMode;
    public static javax.microedition.lcdui.Image centerImage;
    // the Task3s ticked each frame by the game thread: Task3.register adds one, unregister takes it out
    public static java.util.Vector tasks = new java.util.Vector();
    // whether the screen takes touch input
    public static boolean touchEnabled;
    // where the connection status line is drawn
    public static TextPosition statusPosition = new TextPosition();
    public static int contentHeight;
    public static int footerHeight;
    public static Popup popup;
    public static int loadState;
    // the text of the message or dialog shown over the screen, null for none
    public static String messageText;
    // args: key, text. The text is shown to the player over the screen
    public static void showMessage(Object[] args) {
        messageText = (String) args[1];
        refresh(new Object[] {args[0]});
    }
    // args: text, key, options (Renderable). The text is shown with the options offered in the menu
    public static void showDialog(Object[] args) {
        messageText = (String) args[0];
        MenuDialog.getInstance(new Object[] {args[1]}).setItems(new Object[] {args[1], args[2], new Integer(0)});
    }
    // waiting for the answer to a request, and that request
    public static boolean waiting;
    public static Object pendingRequest;
    // (text, key, shift): the text with each letter and digit moved forward by shift places in its range
    public static String transform(Object[] args) {
        String text = (String) args[0];
        int shift = ((Integer) args[2]).intValue();
        if (text == null) {
            return null;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= (char) 48 && c <= (char) 57) {
                chars[i] = (char) (48 + ((c - 48 + shift) % 10 + 10) % 10);
            } else if (c >= (char) 97 && c <= (char) 122) {
                chars[i] = (char) (97 + ((c - 97 + shift) % 26 + 26) % 26);
            } else if (c >= (char) 65 && c <= (char) 90) {
                chars[i] = (char) (65 + ((c - 65 + shift) % 26 + 26) % 26);
            }
        }
        return new String(chars);
    }
    public static int canvasHeight;
    public static int topBarHeight;
    public static Font smallFont;
    public static Font labelFont;
    public static Font titleFont;
    public static Font specialFont;
    public static Font plainFont;
    public static int touchMode;
    public static int pointerStartY;
    public static String statusText;
    public static GameScreen5 pending;
    public static int getDragDistance(Object[] args) {
        // (key): how far the pointer has been dragged up since it was pressed
        return pointerStartY - pointerY;
    }
    public static void showStatus(Object[] args) {
        // (key, text): shows the text on the status line until dismiss
        statusText = (String) args[1];
        refresh(new Object[] {args[0]});
    }
    public static void paintFrame(Object[] args) {
        // (key, graphics): paints the status line, if one is shown, at the top of the screen
        if (statusText != null && font != null) {
            font.drawString(new Object[] {args[1], statusText, new Integer(screenWidth / 2), args[0], new Integer(0), new Integer(2)});
        }
    }
    public static void prepareLoad(Object[] args) {
        // (key): the answer awaited has come: no longer waiting for it
        waiting = false;
        pendingRequest = null;
    }
    public static void send(Object[] args) {
        // (text, task, key): the text is offered as the one option of a menu; choosing it runs the task
        java.util.Vector options = new java.util.Vector();
        options.addElement(new Renderable(((Long) args[2]).longValue(), (String) args[0], (Task) args[1]));
        showDialog(new Object[] {args[0], args[2], options});
    }
    public static int centerY;
    public static int mode;
    // floating texts and images over the screen, each an Object[] {text or image, x, y, start time}, newest last; paintOverlay shows them
    public static java.util.Vector effects = new java.util.Vector();
    // args: text, key, x, y, kind, limit. The text floats over the screen at x, y
    public static void addTextEffect(Object[] args) {
        effects.addElement(new Object[] {args[0], args[2], args[3], new Long(System.currentTimeMillis())});
        refresh(new Object[] {args[1]});
    }
    // args: kind, key, x, y, image, limit. The image floats over the screen at x, y
    public static void addImageEffect(Object[] args) {
        effects.addElement(new Object[] {args[4], args[2], args[3], new Long(System.currentTimeMillis())});
        refresh(new Object[] {args[1]});
    }
    // the action run when the player confirms the question shown, null for none
    public static Object confirmAction;
    // args: the text asked (a String, none for the question at hand), the action run when the player confirms it (the first Task) and a key, in the order of the caller. The question is shown
    public static void showConfirm(Object[] args) {
        Object key = null;
        confirmAction = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                messageText = (String) args[i];
            } else if (args[i] instanceof Task && confirmAction == null) {
                confirmAction = args[i];
            } else if (args[i] instanceof Long && key == null) {
                key = args[i];
            }
        }
        refresh(new Object[] {key});
    }
    public static boolean altMode;
    public static boolean fastMode;
    public static boolean wideScreen;
    public static int gap;
    public static int originX;
    public static int originY;
    public static int stage;
    public static int timeLimit;
    public static PanelArea[] panels = new PanelArea[] {new PanelArea()};
    // the option that closes a menu, offered last in the menus the messages open
    public static Renderable closeOption = new Renderable(0L, Strings.closeLabel, new NoopAction());
    // set to 1 when the player's values changed and the views showing them are to be refreshed
    public static int refreshFlag;
    // args: kind, x, y, key, frame id. The item frame of that id floats over the screen at x, y
    public static void playEffect(Object[] args) {
        SpriteFrame frame = GameData.getCacheEntry(new Object[] {args[3], args[4]});
        if (frame.image != null) {
            addImageEffect(new Object[] {args[0], args[3], args[1], args[2], frame.image, new Integer(-1)});
        }
    }
    // args: amount, x, y, key, limit. The change of the player's money floats over the screen at x, y
    public static void showMoneyChange(Object[] args) {
        int amount = ((Integer) args[0]).intValue();
        String text = amount > 0 ? "+" + amount : String.valueOf(amount);
        addTextEffect(new Object[] {text, args[3], args[1], args[2], new Integer(0), args[4]});
    }
    // the program's controller, started once the splash is done
    public static Controller controller = Controller.getInstance(new Object[] {new Long(0L)});
    // args: price, gem price, key, whether the gem price is shown beside a price. The cost as shown
    public static String formatCost(Object[] args) {
        int price = ((Integer) args[0]).intValue();
        int gemPrice = ((Integer) args[1]).intValue();
        boolean both = ((Boolean) args[3]).booleanValue();
        if (gemPrice <= 0) {
            return String.valueOf(price);
        }
        if (price <= 0 || !both) {
            return gemPrice + "*";
        }
        return price + " + " + gemPrice + "*";
    }
    // args: money, key, gems, other value. The player's values as shown on a status line
    public static String formatStatus(Object[] args) {
        return ((Integer) args[0]).intValue() + " | " + ((Integer) args[2]).intValue() + "* | " + ((Integer) args[3]).intValue();
    }
    // args: text, key, font size (javax.microedition.lcdui.Font SIZE_*). An image of the text, white on a clear ground
    public static javax.microedition.lcdui.Image createTextImage(Object[] args) {
        String text = (String) args[0];
        javax.microedition.lcdui.Font face = javax.microedition.lcdui.Font.getFont(javax.microedition.lcdui.Font.FACE_SYSTEM,
                javax.microedition.lcdui.Font.STYLE_BOLD, ((Integer) args[2]).intValue());
        javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(Math.max(1, face.stringWidth(text)), face.getHeight());
        javax.microedition.lcdui.Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setFont(face);
        g.setColor(0xffffff);
        g.drawString(text, 0, 0, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
        return image;
    }
    public static boolean repaintNeeded;
    public static int textScale;
    public static void resetTimer(Object[] args) {
        long key = ((Long) args[0]).longValue();
        tick = 0;
    }
    public static int count;
    // loads the map while the loading screen shows
    public static Loader loader = Loader.getInstance(new Object[] {new Long(0L)});
    public static SoftKeyBar commandBar = new SoftKeyBar();
    public static int inputState;
    public static void open(Object[] args) {
        // (key, text, task): asks for input under the text in the input panel; its command runs the task
        if (panel == null) {
            panel = new TextPanel2();
        }
        panel.showWith(new Object[] {args[1], args[0], args[2], new Integer(0)});
    }
    // the unit of the layout's spacing (grows with the screen), and the height of the header over the screens
    public static int unit = 1;
    public static int headerHeight;
    // paints the boxes and panels of screens
    public static Painter painter = new Painter();
    public static void showPrompt(Object[] args) {
        // (text, listener, key): the text is shown to the player over the screen
        messageText = (String) args[0];
        refresh(new Object[] {args[2]});
    }
    // the screen that shows the waiting indicator
    public static BaseScreen indicator;
    // connected to the game server
    public static boolean connected;
    public static void hideWaiting(Object[] args) {
        // (key): the answer has come
        waiting = false;
        refresh(new Object[] {args[0]});
    }
    // the data cached for the screen shown, dropped when the program starts over
    public static Object cached;
    // the status line and the details panel shown (GameSession)
    public static StatusBar status = new StatusBar();
    public static DetailPanel detailPanel;
    // the player takes control again after being carried across the map: (key)
    public static void continueGame(Object[] args) {
        unnamed.LevelState player = vn.lapro.GameMidlet.player;
        if (player != null) {
            player.inputMode = 0;
            player.blocked = false;
        }
        refresh(args);
    }
    public static int bounce;
    public static int maxLevel;
    public static int extra;
    // the places of the soft keys on the screen (left, right)
    public static Bounds[] softKeys = new Bounds[] {new Bounds(), new Bounds()};
    public static boolean alertShown;
    public static void openView(Object[] args) {
        // (width, height, key, first task, second task, extra): a view opens whose two commands run the tasks
        long key = ((Long) args[2]).longValue();
        java.util.Vector options = new java.util.Vector();
        options.addElement(new Renderable(key, Labels.primaryLabel, (Task) args[3]));
        options.addElement(new Renderable(key, Labels.secondaryLabel, (Task) args[4]));
        showDialog(new Object[] {null, args[2], options});
    }
    public static int getOpacity(Object[] args) {
        // (key): the opacity of a chosen actor, pulsing between half and full once a second
        int phase = (int) (System.currentTimeMillis() % 1000L);
        return 128 + (phase < 500 ? phase : 1000 - phase) * 127 / 500;
    }
    public static void showFloatingNumber(Object[] args) {
        // (value, x, y, key, limit): the number floats over the screen at x, y
        addTextEffect(new Object[] {String.valueOf(((Integer) args[0]).intValue()), args[3], args[1], args[2], new Integer(1), args[4]});
    }
    public static void returnToMenu(Object[] args) {
        // (key): the main screen is shown again
        if (vn.lapro.GameMidlet.mainScreen != null) {
            vn.lapro.GameMidlet.mainScreen.enterFullScreen(new Object[] {args[0]});
        }
    }
    public static LevelData lastLevel;
    // the panel of the look-making screen (GameScreen7)
    public static LookPanel hud = new LookPanel();
}
