/*
 * Rebuilds small icons from data embedded in the code. Each getter passes its character data, the
 * image size, the expected unpacked length and the packed length to unpackImage. That helper
 * narrows the characters to bytes, inflates them with GZIP, deserializes an int pixel array and
 * turns it into an AWT image through MemoryImageSource.
 */
package com.sybase.console;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.zip.GZIPInputStream;

/**
 * The Images class data contains image icon data.<BR>
 * The icon data is compressed.
 */
public final class DBConsoleImages
{
  /**
   * Returns null when inflation gives fewer than origSize bytes or any step throws; in that case
   * the stack trace is printed.
   */
  private static final Image unpackImage(
    int width, int height, int origSize, char[][] data, int size)
  {
    int index = 0;
    // size must equal the total character count: more characters run past the array, and fewer
    // leave trailing zero bytes.
    byte[] packedData = new byte[size];
    for (int i = 0; i < data.length; i++)
      for (int j = 0; j < data[i].length; j++)
        packedData[index++] = (byte) data[i][j];
    
    try
    {
      ByteArrayInputStream bais = new ByteArrayInputStream(packedData);
      GZIPInputStream gzip = new GZIPInputStream(bais);
      byte[] imageData = new byte[origSize];
      int n = 0;
      int offset = 0;
      // Reads in a loop because one read may return fewer bytes than asked; it stops at end of
      // stream or once origSize bytes are in.
      while (origSize > 0 && n != -1)
      {
        n = gzip.read(imageData, offset, origSize);
        origSize -= n;
        offset += n;
      }
      // Only a complete read goes on to decoding; a short stream falls through to return null.
      if (origSize == 0)
      {
        ByteArrayInputStream bis = new ByteArrayInputStream(imageData);
        ObjectInputStream ois = new ObjectInputStream(bis);
        int[] pixels = (int[]) ois.readObject();
        // Offset 0 with a scan width equal to the image width reads the pixels row by row, so a 16
        // by 16 icon uses 256 ints.
        MemoryImageSource mis = new MemoryImageSource(width, height, pixels, 0, width);
        Toolkit tk = Toolkit.getDefaultToolkit();
        return tk.createImage(mis);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return null;
  }

  public final static Image getBlank()
  {
    char[] data = (""
    ).toCharArray();

    // The arguments are width, height, unpacked length and packed length; the other getters differ
    // only in their data and packed length.
    return unpackImage(16, 16, 1051, new char[][]{data}, 59);
  }

  public final static Image getConnect()
  {
    char[] data = (""
    ).toCharArray();

    return unpackImage(16, 16, 1051, new char[][]{data}, 193);
  }

  public final static Image getConsole()
  {
    char[] data = (""
    ).toCharArray();

    return unpackImage(16, 16, 1051, new char[][]{data}, 260);
  }

  public final static Image getDisconnect()
  {
    char[] data = (""
    ).toCharArray();

    return unpackImage(16, 16, 1051, new char[][]{data}, 191);
  }
}
