/*
 * Holds the single socket transport. connect starts a SocketWorker thread for the address, enqueue
 * appends outgoing messages to a TaskQueue, and writeMessage frames each message as opcode, length
 * and payload on the output stream. When encrypted is set, every written byte is xored with the
 * key through a write position that wraps at the key's end, while nextReadKeyByte keeps its own
 * read position. The static accessors let other classes store the socket and output stream and
 * send or close on a given instance.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

public final class SocketSession
  implements Transport
{
  private static final long seed = HashNode.create(6287733248367346974L, 1910550502880651828L, null).getScore(198738918822889L);
  private static final long[] constants;
  private static final Integer[] cache;
  private static SocketSession instance;
  private DataOutputStream outputStream;
  public DataInputStream inputStream;
  public EventSink session;
  public SocketConnection socket;
  public boolean connected;
  public boolean authenticated;
  private final TaskQueue queue;
  public Thread readerThread;
  public Thread writerThread;
  public int sentBytes;
  public int receivedBytes;
  public boolean encrypted;
  public byte[] key;
  private byte readKeyPos;
  private byte writeKeyPos;
  long lastActivity;
  public String host = "";
  public static boolean ready;
  
  static
  {
    try
    {
      long mask = seed ^ 0x22b55b9ce642L;
      long[] values = new long[3];
      int count = 0;
      String encoded = "";
      int length = "".length();
      int offset = 0;
      do
      {
        byte[] bytes = encoded.substring(offset, offset + 8).getBytes("");
        values[count++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
        offset += 8;
      } while (offset < length);
      constants = values;
      cache = new Integer[3];
      // Created here, so getInstance always returns this one object.
      instance = new SocketSession();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public SocketSession()
  {
    long queueKey = seed ^ 0x35c8e21c5c61L ^ 0xfdc771b4955L;
    this.queue = new TaskQueue(queueKey, this);
    this.key = null;
  }
  
  public static SocketSession getInstance(Object[] os)
  {
    long callKey = seed ^ (Long) os[0];
    return instance;
  }
  
  public final boolean isConnected(Object[] os)
  {
    long callKey = seed ^ (Long) os[0];
    return this.connected;
  }
  
  // (key, host, port): opens the connection on its own thread (SocketWorker), unless one is open or being opened.
  public final void connect(Object[] os)
  {
    String address = (String) os[1];
    int port = ((Integer) os[2]).intValue();
    if (this.connected || this.authenticated) {
      return;
    }
    // A new connection starts unencrypted and without a socket; setSocket is what stores the
    // opened connection.
    this.encrypted = false;
    this.socket = null;
    // being opened: a second request before the worker has started opens no second connection
    this.authenticated = true;
    this.readerThread = new Thread(new SocketWorker(this, "socket://" + address + ":" + port));
    this.readerThread.start();
  }
  
  public final void enqueue(Object[] os)
  {
    ((Long) os[0]).longValue();
    ByteStream message = (ByteStream) os[1];
    // the first request opens the connection to the game server; the requests wait in the queue until it is up
    if (!this.connected) {
      Config.setServerAddress(new Object[]{os[0], Config.serverHost});
    }
    // Only appends to the queue's items; nothing is written to the stream here.
    this.queue.items.addElement(message);
  }
  
  // Writes the opcode, the payload length and the payload, xoring them with the key when encrypted.
  private synchronized void writeMessage(Object[] os)
  {
    // Synchronized so two senders cannot interleave their bytes or advance writeKeyPos out of
    // order. The sign of the derived key chooses the branches below; with a key of zero, the
    // opcode and length are written but no payload and no flush.
    long callKey = seed ^ (Long) os[0];
    ByteStream message = (ByteStream) os[1];
    long xorKey = callKey ^ 0x415a5bdd8784L;
    String screenKey = BaseScreen.getKey();
    byte[] payload = message.bytesOut.toByteArray();
    try
    {
      if (this.encrypted) {
        this.outputStream.writeByte(xorByte(new Object[]{new Integer(message.type), new Long(xorKey)}));
      } else {
        this.outputStream.writeByte(message.type);
      }
      if ((callKey >= 0L) && (payload == null))
      {
        this.outputStream.writeShort(0);
        this.sentBytes += 5;
        this.outputStream.flush();
        return;
      }
      int length = payload.length;
      if ((callKey >= 0L) && (this.encrypted))
      {
        // Encrypted lengths go out as two separately xored bytes: the length shifted right by a
        // decoded amount, then its low byte, each consuming one key position.
        byte highByte = (byte)(length >> decodeInt(14212, 0x543de9deb758bb9L ^ callKey));
        this.outputStream.writeByte(xorByte(new Object[]{new Integer(highByte), new Long(xorKey)}));
        length = xorByte(new Object[]{new Integer((byte) length), new Long(xorKey)});
        this.outputStream.writeByte(length);
        if (screenKey == null) {
          this.outputStream.writeShort(length);
        }
      }
      else
      {
        this.outputStream.writeShort(length);
      }
      if (callKey > 0L)
      {
        if (this.encrypted) {
          for (int index = 0; index < payload.length; index++) {
            // Payload bytes are xored in place in the array taken from bytesOut, continuing the
            // key stream after the length bytes.
            payload[index] = xorByte(new Object[]{new Integer(payload[index]), new Long(xorKey)});
          }
        }
        this.outputStream.write(payload);
      }
      // The count adds 5 per message plus the payload length, whatever number of header bytes was
      // actually written.
      this.sentBytes += 5 + payload.length;
      if (callKey <= 0L) {
        return;
      }
      if (screenKey == null)
      {
        this.outputStream.writeShort(0);
        this.sentBytes += 5;
      }
      this.outputStream.flush();
    }
    catch (IOException ex) {}
  }
  
  private byte xorByte(Object[] os)
  {
    int value = (Integer) os[0];
    long callKey = seed ^ (Long) os[1];
    // The key byte at writeKeyPos and the value are each masked with a decoded constant and then
    // xored. The position then advances and wraps; with a 4-byte key, position 4 becomes 0.
    byte b = (byte)(this.key[this.writeKeyPos++] & decodeInt(2044, 0xfcb4ec002dbad86L ^ callKey) ^ value & decodeInt(7552, 0x8f0384b9f6f37f9L ^ callKey));
    if (this.writeKeyPos >= this.key.length) {
      this.writeKeyPos = ((byte)(this.writeKeyPos % this.key.length));
    }
    return b;
  }
  
  public void close(Object[] os)
  {
    long callKey = seed ^ (Long) os[0];
    // Clearing the key and resetting both positions means a later connection starts its key stream
    // from the first byte.
    this.key = null;
    this.readKeyPos = 0;
    this.writeKeyPos = 0;
    try
    {
      // The flags are cleared before any close call, so isConnected is false and connect may run
      // again even if a close below throws. A thrown exception skips the remaining closes and is
      // only printed.
      this.connected = false;
      this.authenticated = false;
      if (this.socket != null)
      {
        this.socket.close();
        this.socket = null;
      }
      if (this.outputStream != null)
      {
        this.outputStream.close();
        this.outputStream = null;
      }
      if (this.inputStream != null)
      {
        this.inputStream.close();
        this.inputStream = null;
      }
      this.writerThread = null;
      System.gc();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  
  static SocketConnection getSocket(Object[] os)
  {
    SocketSession target = (SocketSession) os[0];
    long callKey = seed ^ (Long) os[1];
    return target.socket;
  }
  
  static TaskQueue getQueue(Object[] os)
  {
    SocketSession target = (SocketSession) os[0];
    long callKey = seed ^ (Long) os[1];
    return target.queue;
  }
  
  static void setSocket(Object[] os)
  {
    SocketSession target = (SocketSession) os[0];
    SocketConnection connection = (SocketConnection) os[1];
    long callKey = seed ^ (Long) os[2];
    target.socket = connection;
  }
  
  static void setOutputStream(Object[] os)
  {
    long callKey = seed ^ (Long) os[0];
    SocketSession target = (SocketSession) os[1];
    DataOutputStream stream = (DataOutputStream) os[2];
    target.outputStream = stream;
  }
  
  static void sendMessage(Object[] os)
  {
    SocketSession target = (SocketSession) os[0];
    ByteStream message = (ByteStream) os[1];
    // writeMessage xors with seed again, so the two seed terms cancel and it sees the passed key
    // xored with this constant.
    long callKey = seed ^ (Long) os[2] ^ 0x7ecb858ecf99L;
    target.writeMessage(new Object[]{new Long(callKey), message});
  }
  
  static void closeSession(Object[] os)
  {
    SocketSession target = (SocketSession) os[0];
    // As in sendMessage, the xor with seed inside close cancels this one.
    long callKey = seed ^ (Long) os[1] ^ 0x70f8408cce27L;
    target.close(new Object[]{new Long(callKey)});
  }
  
  static byte nextReadKeyByte(Object[] os)
  {
    SocketSession target = (SocketSession) os[0];
    int value = (Integer) os[1];
    long callKey = seed ^ (Long) os[2];
    // Same transformation as xorByte but on readKeyPos, so incoming and outgoing bytes advance
    // independently through the same key.
    byte b = (byte)(target.key[target.readKeyPos++] & decodeInt(7552, 0x8f021a18518c5c3L ^ callKey) ^ value & decodeInt(7552, 0x8f021a18518c5c3L ^ callKey));
    if (target.readKeyPos >= target.key.length) {
      target.readKeyPos = ((byte)(target.readKeyPos % target.key.length));
    }
    return b;
  }
  
  // Decodes a constant from the table, caching the result.
  private static int decodeInt(int index, long mask)
  {
    // The slot comes from the index and the low 15 bits of the mask; each slot is decoded once and
    // the first value is kept for every later call.
    int slot = index ^ (int)(mask & 0x7fffL) ^ 0x3ed9;
    if (cache[slot] == null) {
      cache[slot] = new Integer((int)(constants[slot] ^ mask));
    }
    return cache[slot].intValue();
  }
  
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast to T lets any Throwable, checked or not, leave without being declared.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
