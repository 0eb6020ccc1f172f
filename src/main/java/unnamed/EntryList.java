package unnamed;

import java.util.Vector;

// A list of entries (Entry) of one type that the client sends back to the server (RecordStoreLogger).
public final class EntryList {
    public byte listType;
    public Vector entries = new Vector();
}
