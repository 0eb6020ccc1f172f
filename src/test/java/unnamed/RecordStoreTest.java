package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import vn.lapro.Host;

/** Texts and records the program keeps in the host's record stores. */
public class RecordStoreTest {

    @BeforeClass
    public static void startHost() throws Exception {
        Host.start();
    }

    @Test
    public void aSavedTextIsReadBackAndReplacedByTheNextSave() throws Exception {
        String name = "test-" + System.nanoTime();
        assertNull(MathUtil.loadString(new Object[] {new Long(0L), new Integer(0), name}));

        MathUtil.saveString(new Object[] {new Long(0L), new Integer(0), name, "first"});
        MathUtil.saveString(new Object[] {new Long(0L), new Integer(0), name, "second"});

        assertEquals("second", MathUtil.loadString(new Object[] {new Long(0L), new Integer(0), name}));
        javax.microedition.rms.RecordStore.deleteRecordStore(name);
    }
}
