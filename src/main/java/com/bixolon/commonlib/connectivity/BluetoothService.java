/*
 * Connects to a remote Bluetooth device over an RFCOMM socket, sends data to it in paced chunks
 * and reads what it sends back on a background thread. connect builds a ConnectionCallable that
 * opens the socket and its streams on the inherited executor, then registers mReceiver for ACL
 * disconnect broadcasts and starts a ConnectedThread. The outer write methods may split data by
 * maxPacketPerLine, and ConnectedThread.write splits it again by maxPacketSize. Connection state 2
 * gates every path, and disconnect sets state 0 and tears everything down through
 * initializeResource; it can be called by the caller, by a read or write failure or by an ACL
 * disconnect broadcast.
 */
package com.bixolon.commonlib.connectivity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import com.bixolon.commonlib.common.BXLHelper;
import com.bixolon.commonlib.listener.SendingProgressListener;
import com.bixolon.commonlib.log.LogService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class BluetoothService extends ConnectivityManager {
	private final static String TAG = "BluetoothService";
	/**
	 * The standard Serial Port Profile UUID, used for both the secure and the insecure socket in
	 * ConnectionCallable.
	 */
	private final static UUID SERIAL_PORT_PROFILE_UUID = UUID
			.fromString("00001101-0000-1000-8000-00805F9B34FB");

	/**
	 * Set by ConnectionCallable and reset to null by initializeResource, together with the two
	 * streams below.
	 */
	private BluetoothSocket bluetoothSocket = null;
	private InputStream inputStream = null;
	private OutputStream outputStream = null;
	private ConnectionCallable connectionCallable = null;
	private ConnectedThread connectedThread = null;
	
	public BluetoothService(Context context) {
		super(context);
		this.initializeResource();
	}

	/**
	 * Stops the reader thread, passing a 5000 ms limit to shutdownThread, then closes the streams
	 * and the socket. The finally block clears every field even if a close threw, so a later
	 * connect starts from nulls. The default adapter is fetched on first use and stays null on a
	 * device without Bluetooth, which connect reports as 1021.
	 */
	@Override
	public void initializeResource() {
		try {
			if (bluetoothAdapter == null) {
				bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			}

			if (this.connectedThread != null) {
				// Clearing isRunning first lets the reader stop at its next check, including
				// inside the inner read loop.
				this.connectedThread.isRunning = false;
			}

			this.shutdownThread(connectedThread, 5000);

			if (this.inputStream != null) {
				this.inputStream.close();
			}

			if (this.outputStream != null) {
				this.outputStream.close();
			}

			if (this.bluetoothSocket != null) {
				this.bluetoothSocket.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			bluetoothDevice = null;
			this.bluetoothSocket = null;
			this.inputStream = null;
			this.outputStream = null;
			this.connectionCallable = null;
			this.connectedThread = null;
			
			super.initializeResource();
		}
	}
	
	/**
	 * Returns a name only in state 2, and null otherwise even if bluetoothDevice is still set.
	 */
	@Override
	public String getBluetoothDeviceName() {
		if (this.getConnectionState() == 2) {
			return (bluetoothDevice != null) ? bluetoothDevice.getName() : null;
		}
		
		return null;
	}

	/**
	 * Returns 0 on success, 1 if already in state 2, 1004 for a null or empty address, 1021 or
	 * 1022 when the adapter is missing or disabled, and 1000 on any failure or timeout. The whole
	 * method holds the object's lock, so two connects cannot interleave.
	 */
	@Override
	public int connect(String address, int privateData, int timeout, boolean reserved) {
		synchronized (this) {
			int result = 1000;

			if (bluetoothAdapter == null) {
				LogService.LogE(2, TAG, "Bluetooth is not available");
				return 1021;
			}

			if (bluetoothAdapter.isEnabled() == false) {
				LogService.LogE(2, TAG, "Bluetooth is not enabled");
				return 1022;
			}

			if (this.getConnectionState() == 2) {
				LogService.LogE(2, TAG, "Device already opened");
				return 1;
			}

			if (address == null || address.isEmpty() == true) {
				LogService.LogE(2, TAG, "Invalid parameter");
				return 1004;
			}
			
			LogService.LogD(2, TAG, "Bluetooth Connect to : "
					+ address + ", " + timeout + ", " + reserved);

			// Clears any leftover socket, streams and thread before a new socket is made.
			this.initializeResource();

			try {
				// getRemoteDevice accepts only upper-case hex digits in the address.
				bluetoothDevice = bluetoothAdapter.getRemoteDevice(address.toUpperCase(Locale.getDefault()));
				// The constructor creates the socket here on the calling thread; only call() runs
				// on the executor.
				connectionCallable = new ConnectionCallable(reserved);

				try {
					boolean isReturn;
					
					this.setConnectionState(1);
					
					// With a timeout above 0, get waits at most that many milliseconds, and a
					// TimeoutException lands in the catch below as 1000; with 0 or less it waits
					// until call() returns.
					if (timeout > 0) {
						isReturn = executorService.submit(connectionCallable).get(timeout, TimeUnit.MILLISECONDS);
					} else {
						isReturn = executorService.submit(connectionCallable).get();
					}
					
					if (isReturn) {
						result = 0;
					}
				} catch (Exception e) {
					LogService.LogE(2, TAG, "Connection fail : " + e);

					result = 1000;
				}

				this.shutdownExecutor();

				if (result == 0) {
					// Register the Bluetooth connection broadcast
					IntentFilter filter = new IntentFilter();
					filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
					filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
					mContext.registerReceiver(mReceiver, filter);
					
					// The state must be 2 before the reader starts, because its loop exits at once
					// in any other state.
					this.setConnectionState(2);

					mAddress = bluetoothDevice.getAddress();
					
					connectedThread = new ConnectedThread();
					connectedThread.start();
					
					threadException = false;
					this.firePowerStateEvent(1000, threadException);
				} else {
					// On failure the half-built socket and streams are closed and cleared again.
					this.initializeResource();
				}
			} catch (Exception e) {
				LogService.LogE(2, TAG, "Connection fail : " + e);

				result = 1000;
			}

			return result;
		}
	}

	/**
	 * Returns 1006 when not in state 2 and 0 otherwise. The state is checked before the lock is
	 * taken, so once a teardown has set state 0, later calls from the reader, a writer or
	 * mReceiver return early.
	 */
	@Override
	public int disconnect() {
		if (this.getConnectionState() != 2) {
			LogService.LogE(1, TAG, "Device not connected");
			
			return 1006;
		}

		synchronized (this) {
			LogService.LogD(2, TAG, "Disconnect to " + mAddress);

			// State 0 is set before initializeResource so that the reader loop and any chunked
			// write see the loss and stop.
			this.setConnectionState(0);
			
			this.firePowerStateEvent(1001, threadException);
			
			this.initializeResource();
			
			try {
				// unregisterReceiver throws if the receiver is not registered; the catch keeps
				// disconnect returning 0 in that case.
				mContext.unregisterReceiver(mReceiver);
			} catch (Exception e) {
				LogService.LogE(1, TAG, "unregisterReceiver : " + e);
			}

			return 0;
		}
	}


	/**
	 * Returns 1006 when not connected, 1004 for null or empty data, 50 if a slice copy comes back
	 * wrong, and otherwise the result of the last ConnectedThread.write. Data shorter than
	 * maxPacketSize is sent in maxPacketPerLine slices when that value is positive: with 100 and
	 * 1024, 250 bytes go as 100, 100 and 50. Sending stops at the first slice whose result is not
	 * 0.
	 */
	@Override
	public int write(byte[] bytes) {
		synchronized (this) {
			int result = 0;

			if (this.getConnectionState() != 2) {
				result = 1006;
			} else if (connectedThread == null) {
				result = 1006;
			} else if (bytes == null || bytes.length == 0) {
				result = 1004;
			} else {
				if (maxPacketPerLine <= 0 || bytes.length >= maxPacketSize) {
					result = connectedThread.write(bytes);
				} else {
					int writeCount = 0;

					do {
						int selectedSize;

						if (bytes.length - writeCount > maxPacketPerLine) {
							selectedSize = maxPacketPerLine;
						} else {
							selectedSize = bytes.length - writeCount;
						}

						byte[] copied = BXLHelper.Copy(bytes, bytes.length, writeCount, selectedSize);
						if (copied == null || copied.length != selectedSize) {
							return 50;
						}

						result = connectedThread.write(copied);
						writeCount += selectedSize;

					} while (writeCount < bytes.length && result == 0);
				}
			}

			return result;
		}
	}

	/**
	 * Uses the same slicing and result codes as write(byte[]) and passes the listener to each
	 * slice, so the listener reports offsets within the current slice, not within bytes.
	 */
	@Override
	public int write(byte[] bytes, SendingProgressListener listener) {
		synchronized (this) {
			int result = 0;

			if (this.getConnectionState() != 2) {
				result = 1006;
			} else if (connectedThread == null) {
				result = 1006;
			} else if (bytes == null || bytes.length == 0) {
				result = 1004;
			} else {
				if (maxPacketPerLine <= 0 || bytes.length >= maxPacketSize) {
					result = connectedThread.write(bytes, listener);
				} else {
					int writeCount = 0;

					do {
						int selectedSize;

						if (bytes.length - writeCount > maxPacketPerLine) {
							selectedSize = maxPacketPerLine;
						} else {
							selectedSize = bytes.length - writeCount;
						}

						byte[] copied = BXLHelper.Copy(bytes, bytes.length, writeCount, selectedSize);
						if (copied == null || copied.length != selectedSize) {
							return 50;
						}

						result = connectedThread.write(copied, listener);
						writeCount += selectedSize;

					} while (writeCount < bytes.length && result == 0);
				}
			}

			return result;
		}
	}

	/**
	 * Encodes with the platform default charset; the nested call re-enters the same lock, which
	 * Java monitors allow.
	 */
	@Override
	public int write(String strCmd) {
		synchronized (this) {
			int result = 0;

			if (strCmd == null || strCmd.length() == 0) {
				result = 1004;
			} else {
				result = this.write(strCmd.getBytes());
			}

			return result;
		}
	}
	
	/**
	 * Reads in the background, while its write methods run on the caller's thread rather than on
	 * this one.
	 */
	private class ConnectedThread extends Thread {
		/**
		 * Cleared by initializeResource to end both the outer and the inner read loop.
		 */
		boolean isRunning = true;

		public void run() {
			isRunning = true;
			byte[] buffer = null;
			int bytes = 0;
			int readCount = 0;

			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

			while (!Thread.currentThread().isInterrupted()) {
				try {
					if (isRunning == false) {
						break;
					}

					if (inputStream == null || getConnectionState() != 2) {
						break;
					}
					
					// available() gives the bytes readable without blocking; when it is 0 the loop
					// sleeps 50 ms and polls again.
					bytes = inputStream.available();

					if (inputStream != null && bytes > 0) {
						// A fresh buffer of exactly that size is filled by repeated reads before
						// addBuffer receives it.
						buffer = new byte[bytes];
						readCount = 0;

						while (isRunning) {
							readCount += inputStream.read(buffer, readCount,
									bytes - readCount);

							// Only a completely read block is handed on
							if (readCount >= bytes) {
								addBuffer(buffer);

								LogService.DumpRx("[" + mAddress + "->HOST]", buffer, bytes);

								bufferClear(buffer);

								break;
							}
						}
					} else {
						Thread.sleep(50);
					}
				} catch (Exception e) {
					LogService.LogE(2, TAG, "ReadThread Exception : " + e.toString());

					// An interrupt, or an exception after the state has left 2, just ends the loop;
					// only an exception while still connected marks threadException and calls
					// disconnect.
					if ((e instanceof InterruptedException) || getConnectionState() != 2) {
						break;
					}

					threadException = true;

					disconnect();

					break;
				}
			}
		}

		/**
		 * Sends writeBuffer in pieces of at most maxPacketSize, flushing each one, sleeping
		 * delayTime between pieces and delayLine after the last. With 512, 1200 bytes go as 512,
		 * 512 and 176. Returns 0, or 4 if the state leaves 2 between pieces, or 50 after an
		 * exception, which also sets threadException and disconnects.
		 */
		int write(byte[] writeBuffer) {
			int result = 0;
			int writeLength = 0;
			int writeCount = 0;
			int dataLength = writeBuffer.length;

			try {
				do {
					if (dataLength - writeCount > maxPacketSize) {
						writeLength = maxPacketSize;
					} else {
						writeLength = dataLength - writeCount;
					}

					outputStream.write(writeBuffer, writeCount, writeLength);
					outputStream.flush();

					writeCount += writeLength;

					if (writeCount < dataLength) {
						Thread.sleep(delayTime);
					} else {
						// sleep is static, so this pauses the calling thread, not the
						// ConnectedThread.
						this.sleep(delayLine);	

						break;
					}

					if (getConnectionState() != 2) {
						LogService.LogE(2, TAG, "Device connection loss");

						result = 4;

						return result;
					}
				} while (writeLength > 0);

				LogService.DumpTx("[HOST->" + mAddress + "]", writeBuffer, writeBuffer.length);
			} catch (Exception e) {
				LogService.LogE(2, TAG, "Write fail : " + e);

				result = 50;
				threadException = true;

				disconnect();
			}

			return result;
		}
		
		/**
		 * Works like write(byte[]) but reports to the listener, before each piece, how many bytes
		 * were already sent; for 1200 bytes in 512-byte pieces it reports 0, 512 and 1024, never
		 * 1200.
		 */
		int write(byte[] writeBuffer, SendingProgressListener listener) {
			int result = 0;
			int writeLength = 0;
			int writeCount = 0;
			int dataLength = writeBuffer.length;

			try {
				do {
					if (dataLength - writeCount > maxPacketSize) {
						writeLength = maxPacketSize;
					} else {
						writeLength = dataLength - writeCount;
					}
					
					// For Sending Progress Listener
					if (listener != null) {
						listener.getSentDataLength(writeCount);
					}
					
					outputStream.write(writeBuffer, writeCount, writeLength);
					outputStream.flush();

					writeCount += writeLength;

					if (writeCount < dataLength) {
						Thread.sleep(delayTime);
					} else {
						this.sleep(delayLine);	

						break;
					}

					if (getConnectionState() != 2) {
						LogService.LogE(2, TAG, "Device connection loss");

						result = 4;

						return result;
					}
				} while (writeLength > 0);

				LogService.DumpTx("[HOST->" + mAddress + "]", writeBuffer, writeBuffer.length);
			} catch (Exception e) {
				LogService.LogE(2, TAG, "Write fail : " + e);

				result = 50;
				threadException = true;

				disconnect();
			}

			return result;
		}
	}

	/**
	 * Reports type 0 for this Bluetooth connection.
	 */
	@Override
	public int getConnectionType() {
		return 0;
	}

	/**
	 * Handles the ACL broadcasts registered in connect; events for any device other than mAddress
	 * are ignored.
	 */
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			BluetoothDevice disconnectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

			if (mAddress.equals(disconnectedDevice.getAddress()) == false) {
				return;
			}

			// A disconnect request is only logged; the connection is dropped only on
			// ACTION_ACL_DISCONNECTED.
			if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
				LogService.LogV(1, TAG, "mReceiver action : " + BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);

			} else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
				LogService.LogE(1, TAG, "mReceiver action : " + BluetoothDevice.ACTION_ACL_DISCONNECTED);
				LogService.LogE(1, TAG, "Device Address : " + disconnectedDevice.getAddress());
				LogService.LogE(1, TAG, "Device connection was lost");

				// Sets threadException so that disconnect passes true to firePowerStateEvent.
				threadException = true;
				disconnect();
			}
		}
	};

	/**
	 * Opens the socket for connect: reserved selects an authenticated RFCOMM socket, otherwise an
	 * insecure one is used.
	 */
	private class ConnectionCallable implements Callable<Boolean> {
		boolean reserved;

		public ConnectionCallable(boolean reserved) {
			try {
				this.reserved = reserved;

				if (reserved) {
					// Any exception here is logged and leaves bluetoothSocket null, which call()
					// reports as false.
					bluetoothSocket = bluetoothDevice.createRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE_UUID);
				} else {
					bluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE_UUID);
				}
			} catch (Exception e) {
				LogService.LogE(3, TAG, "Connection Socket : " + e.toString());
			}
		}

		@Override
		public Boolean call() {
			try {
				if (bluetoothSocket == null) {
					return false;
				}

				// Discovery is cancelled first because a running scan slows down connecting.
				if (bluetoothAdapter.isDiscovering()) {
					bluetoothAdapter.cancelDiscovery();
				}
				
				try {
					bluetoothSocket.connect();
				} catch (IOException e) {
					e.printStackTrace();

					// After a failed first connect, a second socket of the same kind is made by
					// calling the same public method through reflection, and connect is tried once
					// more; a second failure falls to the outer catch and returns false.
					if (reserved) {
						Method reservedMethod = bluetoothDevice.getClass().getMethod("createRfcommSocketToServiceRecord", UUID.class);
						bluetoothSocket = (BluetoothSocket) reservedMethod.invoke(bluetoothDevice, SERIAL_PORT_PROFILE_UUID);
					} else {
						Method insReservedMethod = bluetoothDevice.getClass().getMethod("createInsecureRfcommSocketToServiceRecord", UUID.class);
						bluetoothSocket = (BluetoothSocket) insReservedMethod.invoke(bluetoothDevice, SERIAL_PORT_PROFILE_UUID);
					}

					bluetoothSocket.connect();
				}

				// The streams are set only once connect has succeeded.
				inputStream = bluetoothSocket.getInputStream();
				outputStream = bluetoothSocket.getOutputStream();
			} catch (Exception e) {
				LogService.LogE(3, TAG, "Connection Call : " + e.toString());

				return false;
			}

			return true;
		}
	}
}
