package unnamed;

public final class Factory {
    private static final long seed = HashNode.create(5911710955385459273L, 8569478414672735119L, null).getScore(202850061475889L);

    /**
     * Factory method that creates and returns a new MathUtil instance.
     *
     * @param args unused
     * @return a new MathUtil instance
     */
    public static MathUtil createMathUtil(Object[] args) {
        return new MathUtil();
    }

    public static Config2 createConfig2(Object[] args) {
        long key = (Long)args[0];
        long token = seed ^ key ^ 0x34f4ca3ee745L;
        return Config2.getInstance(new Object[]{new Long(token)});
    }

    public static Dispatcher createDispatcher(Object[] args) {
        long key = (Long)args[0];
        return Dispatcher.getInstance(new Object[]{new Long(seed ^ key ^ 0x723b85327ab0L)});
    }
}
