package unnamed;

// The level the server announces for the race screen: its mode, its name, the four values sent with it and the reward paid at its end.
public final class LevelData {
    public byte mode;
    public String name;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int reward;
}
