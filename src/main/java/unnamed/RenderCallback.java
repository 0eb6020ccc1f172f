/*
 * Declares a set of callbacks in which each operation takes its inputs as one Object[] args array.
 * Callers therefore box each value and pass keys as Long objects. count is the only member that
 * returns a value, an int. Every other member returns nothing.
 */
package unnamed;

public interface RenderCallback {
	void update(Object[] args);

	void dispatch(Object[] args);

	void schedule(Object[] args);

	void flush(Object[] args);

	void reset(Object[] args);

	void observe(Object[] args);

	void lookup(Object[] args);

	void journal(Object[] args);

	void validate(Object[] args);

	void commit(Object[] args);

	void release(Object[] args);

	void open(Object[] args);

	void bind(Object[] args);

	/**
	 * Unlike its neighbours this returns an int, so an implementation must produce a value even
	 * when it has nothing to report.
	 */
	int count(Object[] args);

	void touch(Object[] args);

	void execute(Object[] args);

	void reserve(Object[] args);

	void keep(Object[] args);

	void hold(Object[] args);

	void measure(Object[] args);

	void measureAlt(Object[] args);

	void clip(Object[] args);

	void jump(Object[] args);

	void queue(Object[] args);

	void transfer(Object[] args);

	/**
	 * Taking an Object[] makes this a new overload, so it cannot clash with the final wait methods
	 * inherited from Object.
	 */
	void wait(Object[] args);

	void stage(Object[] args);

	void grab(Object[] args);

	void emit(Object[] args);

	void init(Object[] args);

	void yank(Object[] args);

	void drain(Object[] args);

	void fade(Object[] args);

	void nudge(Object[] args);

	void mark(Object[] args);

	void link(Object[] args);

	void drop(Object[] args);

	void gather(Object[] args);

	void zero(Object[] args);

	void wrapUp(Object[] args);

	void kick(Object[] args);

	void pause(Object[] args);

	void index(Object[] args);
    // (graphics, key): paints the screen background
    void paintBackground(Object[] args);
    void fillPanel(Object[] args);
    void paintList(Object[] args);
    void drawFrame(Object[] args);
    void drawPanel(Object[] args);
    void paintBack(Object[] args);
    void drawGrid(Object[] args);
    // (size, key): the track of a race (GameScreen6) is laid out, size tiles long
    void setup(Object[] args);
    // (key): the keys pressed move the view of the track
    void handleInput(Object[] args);
}
