package unnamed;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

// Asks an address (made of its three parts) over HTTP on its own thread, and hands the answer (null when it failed) to its callback.
public final class Worker implements Runnable {
    private final String address;
    private final Task callback;
    private final long key;

    public Worker(String first, String second, String third, Task callback, long key) {
        this.address = first + second + third;
        this.callback = callback;
        this.key = key;
    }

    public void run() {
        String answer = null;
        HttpConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpConnection) Connector.open(address);
            in = connection.openInputStream();
            StringBuffer text = new StringBuffer();
            int c;
            while ((c = in.read()) != -1) {
                text.append((char) c);
            }
            answer = text.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException e) {
            }
        }
        callback.execute(new Object[] {new Long(key), answer});
    }
}
