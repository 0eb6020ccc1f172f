package unnamed;

// One entry of the Manager's registry: its id and the slot it stands in.
public final class Application {
    public int id;
    public int slotID;
}
