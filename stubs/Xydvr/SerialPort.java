/*
 * Stand-in for the head unit platform's Xydvr.SerialPort (the serial device, opened by native code
 * on the device). Here the device file is opened for reading and writing with plain Java file
 * streams on one descriptor, as the native code does; the baud rate and flags are not used, the
 * line is not configured. The system property "serialport.dir" points the device folder elsewhere
 * (e.g. a folder holding a pty link or a FIFO named ttyMT5), so a run can use one made on this
 * machine.
 */
package Xydvr;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class SerialPort {

	private RandomAccessFile mFile;
	private FileInputStream mFileInputStream;
	private FileOutputStream mFileOutputStream;

	public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
		String dir = System.getProperty("serialport.dir");
		if (dir != null)
			device = new File(dir, device.getName());
		if (device.exists() && (!device.canRead() || !device.canWrite()))
			throw new SecurityException("no read/write access to " + device);
		// "rw" opens with O_RDWR: it does not block on a FIFO and does not create a missing device
		if (!device.exists())
			throw new IOException("native open returns null: " + device);
		mFile = new RandomAccessFile(device, "rw");
		FileDescriptor fd = mFile.getFD();
		mFileInputStream = new FileInputStream(fd);
		mFileOutputStream = new FileOutputStream(fd);
	}

	public InputStream getInputStream() {
		return mFileInputStream;
	}

	public OutputStream getOutputStream() {
		return mFileOutputStream;
	}

	public void close() {
		try {
			mFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
