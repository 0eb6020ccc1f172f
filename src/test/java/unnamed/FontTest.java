package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import vn.lapro.Host;

/** Text panels and pages wrap their text to the width they have. */
public class FontTest {

    @BeforeClass
    public static void startHost() throws Exception {
        Host.start();
    }

    @Test
    public void textWrapsAtSpacesWithinTheWidthAndAtLineBreaks() {
        Font font = new Font(javax.microedition.lcdui.Font.getDefaultFont());
        int width = font.face.stringWidth("alpha beta");
        String[] lines = font.wrapText(new Object[] {new Long(0L), "alpha beta alpha beta\nend", new Integer(width)});

        assertEquals("alpha beta", lines[0]);
        assertEquals("alpha beta", lines[1]);
        assertEquals("end", lines[2]);
        assertEquals(3, lines.length);
        for (int i = 0; i < lines.length; i++) {
            assertTrue(font.face.stringWidth(lines[i]) <= width);
        }
    }
}
