/*
 * Turns receipt-printer requests into raw command byte arrays and returns them without sending
 * anything. Each method gets a command buffer from a getInstance() factory (PosBarcode,
 * EscPosEmul, DisplayEmul or BCDImage), adds commands to it, and returns the buffered bytes or
 * null. Most methods clear the buffer before adding commands. Several groups check the properties
 * inherited from Printer first: the customer-display methods check the physical device name, the
 * eject and presenter methods check getPresenter(), and the USB peripheral methods check
 * isUSBPeripheralPrinter(). A null result means the feature is off for this device or nothing was
 * built, so callers must test for null before sending.
 */
package com.fenvilia.printer;

import android.graphics.Bitmap;

import com.bixolon.commonlib.emul.DisplayEmul;
import com.bixolon.commonlib.emul.EscPosEmul;
import com.bixolon.commonlib.emul.barcode.PosBarcode;
import com.bixolon.commonlib.emul.image.BCDImage;
import com.bixolon.commonlib.log.LogService;
import com.fenvilia.services.cashdrawer.CashDrawerProperties;
import com.fenvilia.services.posprinter.POSPrinterProperties;

public class POSPrinter extends Printer
{
	// Log tag
	private static final String TAG = POSPrinter.class.getSimpleName();

	// Cash Drawer Properties
	protected CashDrawerProperties cashDrawerProperties = null;

	/**
	 * Constructor
	 * 
	 * @param modelName
	 * @param properties
	 *            : POSPrinterProperties | object to set printer properties.
	 * @param deviceName
	 * @param interfaceType
	 */
	public POSPrinter(String modelName, POSPrinterProperties properties, String deviceName, String interfaceType)
	{
		// The same properties object goes to super first and is changed afterwards, so anything
		// the superclass reads from it during construction sees the values from before the two
		// settings below. A null properties argument throws NullPointerException here or on the
		// next line.
		super(modelName, properties, deviceName, interfaceType);

		// Sets mark feed to 0 and page mode to true on the receipt station; getBarCodeData passes
		// its bytes through insertPageModePositionData.
		properties.setCapRecMarkFeed(0);
		properties.setCapRecPageMode(true);
	}

	/**
	 * Add a Cash Drawer
	 * 
	 * @param drawerProperties
	 */
	public void addCashDrawer(CashDrawerProperties drawerProperties)
	{
		// Only the reference is stored, so the four setters below change the caller's own object.
		// A null argument throws NullPointerException on the first setter.
		this.cashDrawerProperties = drawerProperties;
		this.cashDrawerProperties.setDeviceControlDescription(String.format("%s UnifiedPOS compatible Control, (C) 2014 BIXOLON", "CashDrawer"));
		// deviceName and codePage are inherited fields; if either is still null, String.format
		// writes the text null into the description.
		this.cashDrawerProperties.setDeviceServiceDescription(String.format("%s Printer UnifiedPOS Compatible Service Driver, (c) 2014 BIXOLON", deviceName));
		this.cashDrawerProperties.setPhysicalDeviceDescription(String.format("BIXOLON %s Printer, %s Version", deviceName, codePage));
		this.cashDrawerProperties.setPhysicalDeviceName(String.format("BIXOLON %s Printer, %s", deviceName, codePage));
	}

	
	/**
	 * Get BarCode command data byte stream
	 * 
	 * @param data
	 * @param symbology
	 * @param height
	 * @param width
	 * @param alignment
	 * @param textPosition
	 * @return
	 * @throws IllegalArgumentException
	 */
	@Override
	public byte[] getBarCodeData(String data, int symbology, int height, int width, int alignment, int textPosition) throws IllegalArgumentException
	{
		byte[] barcodeData = null;
		boolean isSuccess = false;

		LogService.LogD(2, TAG, "++ getBarCodeData(POS)");

		// DEBUG LOG
		LogService.LogD(2, TAG, "   -> symbology : " + symbology);
		LogService.LogD(2, TAG, "   -> height : " + height);
		LogService.LogD(2, TAG, "   -> width : " + width);
		LogService.LogD(2, TAG, "   -> alignment : " + alignment);
		LogService.LogD(2, TAG, "   -> textPosition : " + textPosition);
		LogService.LogD(2, TAG, "   -> data : " + data);

		int selHRI = 0;

		// The barcode buffer is cleared before use so that only this call's commands are popped at
		// the end.
		PosBarcode posBuffer = PosBarcode.getInstance();
		posBuffer.BufferClear();
		posBuffer.BufferClear();

		// Alignment
		switch (alignment)
		{
			// Alignment -3, -2 and -1 become alignment arguments 2, 1 and 0. Any other value adds
			// no alignment command, and the barcode then has no alignment setting of its own.
			case -3:
				posBuffer.AddBarAlignment((byte) 2);
				break;
			case -2:
				posBuffer.AddBarAlignment((byte) 1);
				break;
			case -1:
				posBuffer.AddBarAlignment((byte) 0);
				break;
			default:
				break;
		}

		// Text Position
		switch (textPosition)
		{
			// -13 gives selHRI 2, -12 gives 1 and every other value gives 0. selHRI only reaches
			// the 1D builder; the PDF417, QR and DataMatrix cases ignore it.
			case -13:
				selHRI = 2;
				break;
			case -12:
				selHRI = 1;
				break;
			default:
				selHRI = 0;
				break;
		}

		// Codes 101 to 109 select 1D types 0x41 to 0x49 in order, and 110 selects 0x4B. For
		// example, symbology 103 with alignment -2 and textPosition -13 adds alignment 1 and then
		// calls Add1DBarcode(0x43, data, width, height, 2, 0). Codes 201, 202 and 204 use width as
		// their size argument, and only PDF417 also takes height.
		switch (symbology)
		{
			case 101:
				isSuccess = posBuffer.Add1DBarcode(0x41, data, width, height, selHRI, 0);
				break;
			case 102:
				isSuccess = posBuffer.Add1DBarcode(0x42, data, width, height, selHRI, 0);
				break;
			case 103:
				isSuccess = posBuffer.Add1DBarcode(0x43, data, width, height, selHRI, 0);
				break;
			case 104:
				isSuccess = posBuffer.Add1DBarcode(0x44, data, width, height, selHRI, 0);
				break;
			case 105:
				isSuccess = posBuffer.Add1DBarcode(0x45, data, width, height, selHRI, 0);
				break;
			case 106:
				isSuccess = posBuffer.Add1DBarcode(0x46, data, width, height, selHRI, 0);
				break;
			case 107:
				isSuccess = posBuffer.Add1DBarcode(0x47, data, width, height, selHRI, 0);
				break;
			case 108:
				isSuccess = posBuffer.Add1DBarcode(0x48, data, width, height, selHRI, 0);
				break;
			case 109:
				isSuccess = posBuffer.Add1DBarcode(0x49, data, width, height, selHRI, 0);
				break;
			case 110:
				isSuccess = posBuffer.Add1DBarcode(0x4B, data, width, height, selHRI, 0);
				break;
			case 201:
				isSuccess = posBuffer.AddPDF417(data, 0, 0, width, height, 0x30);
				break;
			case 204:
				isSuccess = posBuffer.AddDataMatrixPOS(data, width);
				break;
			case 202:
				isSuccess = posBuffer.AddQRCode(data, 0x32, width, 0x30);
				break;
			// An unsupported symbology returns null at once, so no bytes reach
			// insertPageModePositionData.
			default:
				// No matching any barcode type.
				LogService.LogE(2, TAG, "Not supported barcode : " + symbology);
				return null;
		}

		// Null comes back when the builder reports failure or PopAll yields nothing. Only a
		// non-empty result is handed to insertPageModePositionData, and that method's output is
		// returned unchanged.
		if(isSuccess)
		{
			barcodeData = posBuffer.PopAll();
			if (barcodeData != null && barcodeData.length > 0)
			{
				return insertPageModePositionData(barcodeData);
			}
		}

		LogService.LogE(2, TAG, "Fail create barcode data!");
		return null;
	}

	/**
	 * Get Cut Paper command data byte stream
	 * 
	 * @param cutType
	 * @return
	 */
	@Override
	public byte[] getCutPaperData(int cutType)
	{
		LogService.LogD(2, TAG, "++ getCutPaperData(POS) : " + cutType);

		EscPosEmul posBuffer = EscPosEmul.getInstance();
		// After the clear, only cutType 100 selects cutting argument 1. Every other value,
		// including 0 and negatives, selects 0.
		posBuffer.BufferClear();

		// Check cut type - Full cut
		if (cutType != 100)
		{
			// Partial
			posBuffer.AddBSV_Cutting((byte) 0);
		}
		else
		{
			// Full Cut
			posBuffer.AddBSV_Cutting((byte) 1);
		}

		// Null only if adding the cutting command left the buffer empty.
		if (posBuffer.BufferSize() > 0)
		{
			return posBuffer.PopAll();
		}

		return null;
	}

	/**
	 * Return a String byte array to LCD command text data.
	 * 
	 * @param data
	 * @return
	 */
	@Override
	public byte[] getDisplayStringData(String data)
	{
		LogService.LogD(2, TAG, "++ getDisplayStringData");

		// LCD commands are only built for SRP-Q30 models
		if (properties.getPhysicalDeviceName().contains("SRP-Q30") == false)
		{
			return null;
		}

		// getBytes() uses the platform default charset, which is UTF-8 on Android, so length
		// counts encoded bytes. "Café" is 4 chars but 5 bytes, and all 5 are pushed. A null data
		// argument throws NullPointerException here.
		byte[] strByte = data.getBytes();
		int length = strByte.length;

		DisplayEmul lcdBuffer = DisplayEmul.getInstance();
		lcdBuffer.BufferClear();

		// Every display method in this class places its commands between select-device 0x20 and
		// select-device 0x30. New display commands belong inside that pair. Here the screen is
		// initialized and cleared before the text is written, so earlier content is wiped.
		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x20);
		lcdBuffer.AddESCAt_Initialize();
		lcdBuffer.AddFF_ClearScreen();
		lcdBuffer.PushBack(strByte, length);
		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x30);

		if (lcdBuffer.BufferSize() > 0)
		{
			return lcdBuffer.PopAll();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Return a String byte array to LCD command text data.
	 * 
	 * @param line
	 * @param contents
	 * @return
	 */
	@Override
	public byte[] getDisplayStringAtLineData(int line, String contents)
	{
		LogService.LogD(2, TAG, "++ getDisplayStringAtLineData");

		// LCD commands are only built for SRP-Q30 models
		if (properties.getPhysicalDeviceName().contains("SRP-Q30") == false)
		{
			return null;
		}

		DisplayEmul lcdBuffer = DisplayEmul.getInstance();
		lcdBuffer.BufferClear();

		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x20);
		lcdBuffer.AddESCAt_Initialize();
		lcdBuffer.AddFF_ClearScreen();
		// The count passed is contents.length(), which counts UTF-16 chars, not encoded bytes as
		// getDisplayStringData does. The line value is passed through unchecked.
		lcdBuffer.AddESCQ_WriteCharacters(line, contents, contents.length());
		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x30);

		if (lcdBuffer.BufferSize() > 0)
		{
			return lcdBuffer.PopAll();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Return a Clear Screen command byte array data.
	 * 
	 * @return
	 */
	@Override
	public byte[] getDisplayClearScreenData()
	{
		LogService.LogD(2, TAG, "++ getDisplayClearScreenData");

		// LCD commands are only built for SRP-Q30 models
		if (properties.getPhysicalDeviceName().contains("SRP-Q30") == false)
		{
			return null;
		}

		DisplayEmul lcdBuffer = DisplayEmul.getInstance();
		lcdBuffer.BufferClear();

		// Uses the same initialize-and-clear sequence as the text methods but adds no payload, so
		// the screen is left blank.
		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x20);
		lcdBuffer.AddESCAt_Initialize();
		lcdBuffer.AddFF_ClearScreen();
		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x30);

		if (lcdBuffer.BufferSize() > 0)
		{
			return lcdBuffer.PopAll();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Return an image store command byte array data for Data in Bitmap object.
	 * 
	 * @param bitmap
	 * @param imageNumber
	 * @param saveType
	 * @param quality
	 * @return
	 */
	@Override
	public byte[] getDisplayStoreImageData(Bitmap bitmap, int imageNumber, int saveType, int quality)
	{
		LogService.LogD(2, TAG, "++ getDisplayStoreImageData(BITMAP)");

		// LCD commands are only built for SRP-Q30 models
		if (properties.getPhysicalDeviceName().contains("SRP-Q30") == false)
		{
			return null;
		}

		byte[] imageBuffer = null;

		// The image is loaded and converted in the BCDImage buffer first. Its bytes are then
		// copied into a cleared DisplayEmul buffer between the select-device pair. If Load fails
		// or the conversion is empty, imageBuffer stays null.
		BCDImage POSImage = BCDImage.getInstance();
		POSImage.BufferClear();

		if (POSImage.Load(bitmap))
		{
			// quality, imageNumber and saveType are passed straight through. This Bitmap version
			// uses 50 as the last argument, while the file-path version uses 30.
			POSImage.MakeESCI(quality, imageNumber, saveType, 0, 0x7F, 50);
			if (POSImage.BufferSize() > 0)
			{
				DisplayEmul lcdBuffer = DisplayEmul.getInstance();
				lcdBuffer.BufferClear();

				lcdBuffer.AddESCEqual_SelectDevice((byte) 0x20);
				lcdBuffer.PushBack(POSImage.Buffer(), POSImage.BufferSize());
				lcdBuffer.AddESCEqual_SelectDevice((byte) 0x30);

				imageBuffer = lcdBuffer.PopAll();
			}
		}

		return imageBuffer;
	}

	/**
	 * Return an image store command byte array data for an image file.
	 * 
	 * @param filePath
	 * @param imageNumber
	 * @param saveType
	 * @param quality
	 * @return
	 */
	@Override
	public byte[] getDisplayStoreImageData(String filePath, int imageNumber, int saveType, int quality)
	{
		LogService.LogD(2, TAG, "++ getDisplayStoreImageData(PATH)");

		// LCD commands are only built for SRP-Q30 models
		if (properties.getPhysicalDeviceName().contains("SRP-Q30") == false)
		{
			return null;
		}

		byte[] imageBuffer = null;

		BCDImage POSImage = BCDImage.getInstance();
		POSImage.BufferClear();

		// Same as the Bitmap version, except that Load reads from a file path and the last
		// MakeESCI argument differs.
		if (POSImage.Load(filePath))
		{
			POSImage.MakeESCI(quality, imageNumber, saveType, 0, 0x7F, 30);
			if (POSImage.BufferSize() > 0)
			{
				DisplayEmul lcdBuffer = DisplayEmul.getInstance();
				lcdBuffer.BufferClear();

				lcdBuffer.AddESCEqual_SelectDevice((byte) 0x20);
				lcdBuffer.PushBack(POSImage.Buffer(), POSImage.BufferSize());
				lcdBuffer.AddESCEqual_SelectDevice((byte) 0x30);

				imageBuffer = lcdBuffer.PopAll();
			}
		}

		return imageBuffer;
	}

	/**
	 * Return an image display command byte array data.
	 * 
	 * @param imageNumber
	 * @param position
	 * @param time
	 * @return
	 */
	@Override
	public byte[] getDisplayImageData(int imageNumber, int position, int time)
	{
		LogService.LogD(2, TAG, "++ getDisplayImageData");

		// LCD commands are only built for SRP-Q30 models
		if (properties.getPhysicalDeviceName().contains("SRP-Q30") == false)
		{
			return null;
		}

		DisplayEmul lcdBuffer = DisplayEmul.getInstance();
		lcdBuffer.BufferClear();

		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x20);
		// imageNumber, position and time go to the display command unchecked. No screen clear is
		// sent, unlike the text methods.
		lcdBuffer.AddESCI_ImageDisplay(imageNumber, position, time);
		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x30);

		if (lcdBuffer.BufferSize() > 0)
		{
			return lcdBuffer.PopAll();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Return an image clear command byte array data.
	 * 
	 * @param clearAll
	 * @param imageNumber
	 * @return
	 */
	@Override
	public byte[] getDisplayImageClearData(boolean clearAll, int imageNumber)
	{
		LogService.LogD(2, TAG, "++ getDisplayImageClearData");

		// LCD commands are only built for SRP-Q30 models
		if (properties.getPhysicalDeviceName().contains("SRP-Q30") == false)
		{
			return null;
		}

		DisplayEmul lcdBuffer = DisplayEmul.getInstance();
		lcdBuffer.BufferClear();

		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x20);

		// When clearAll is true, imageNumber is ignored.
		if (clearAll)
		{
			lcdBuffer.AddESCI_ImageClearAll();

		}
		else
		{
			lcdBuffer.AddESCI_ImageClear(imageNumber);
		}

		lcdBuffer.AddESCEqual_SelectDevice((byte) 0x30);

		if (lcdBuffer.BufferSize() > 0)
		{
			return lcdBuffer.PopAll();
		}
		else
		{
			return null;
		}
	}

	/**
	 * Return a open drawer command byte array data.
	 * 
	 * @return
	 */
	@Override
	public byte[] getOpenDrawerData()
	{
		LogService.LogD(2, TAG, "++ getOpenDrawerData");

		EscPosEmul posBuffer = EscPosEmul.getInstance();
		posBuffer.BufferClear();

		// Only a positive return from the pulse builder counts as success; zero or less yields
		// null. All three pulse arguments are fixed here, so the caller cannot change them.
		if (0 < posBuffer.AddESCp_GeneratePulse(0, 0xFF, 0xFF))
		{
			return posBuffer.PopAll();
		}

		return null;
	}

	@Override
	public byte[] getEjectPaperData(int ejectPaperMode)
	{
		LogService.LogD(2, TAG, "++ getEjectPaperData");

		// Without a presenter in the properties, no bytes are built. ejectPaperMode is narrowed to
		// a byte, so only its low 8 bits survive: 200 becomes -56 and 256 becomes 0.
		if (properties.getPresenter())
		{
			EscPosEmul posBuffer = EscPosEmul.getInstance();
			posBuffer.BufferClear();

			if (0 < posBuffer.AddGSe_EjectPaper((byte) ejectPaperMode))
			{
				return posBuffer.PopAll();
			}
		}

		return null;
	}

	@Override
	public byte[] getPresenterStatusData()
	{
		LogService.LogD(2, TAG, "++ getPresenterStatusData");

		// Uses the same presenter check. The status request takes no arguments and gives null if
		// the builder returns zero or less.
		if (properties.getPresenter())
		{
			EscPosEmul posBuffer = EscPosEmul.getInstance();
			posBuffer.BufferClear();

			if (0 < posBuffer.AddGSe_PresenterStatus())
			{
				return posBuffer.PopAll();
			}
		}

		return null;
	}

	
	@Override
	public byte[] getAlarmData()
	{
		LogService.LogD(2, TAG, "++ getAlarmData");
	
		EscPosEmul escPosBuff = null;
		byte[] alarmData = null;
		
		// The bell is built only when the physical device name contains one of the two model
		// substrings; any other name gives null. A null name throws NullPointerException on the
		// next line.
		String printerName = properties.getPhysicalDeviceName(); 
		boolean useAlarm = (printerName.contains("SRP-S30") || printerName.contains("G30")) ? true : false; 		
		
		if(useAlarm)
		{
			escPosBuff = EscPosEmul.getInstance();
			escPosBuff.AddBell();
			
			if(escPosBuff.BufferSize() > 0)
			{
				alarmData = escPosBuff.PopAll();
			}	
		}
		
		return alarmData;
	}
	
	
	/**
	 * Search USB Peripheral devices.
	 * @param plugAndPlay
	 * @return
	 */
	@Override
	public byte[] searchUsbPeripheralDevices(boolean plugAndPlay)
	{
		LogService.LogD(2, TAG, "++ searchUsbPeripheralDevices");		
		
		// Every USB peripheral method below follows the same pattern. It returns null unless the
		// properties mark the printer as a USB-peripheral one, adds one command and returns the
		// buffered bytes if there are any.
		if (properties.isUSBPeripheralPrinter() == false)
			return null;
	
		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// The plugAndPlay flag goes to the builder unchanged.
		escPosBuff.AddBSTildeP_PlugandPlay(plugAndPlay);
	
		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		return null;
	}
	
	/**
	 * Send a data to specific USB device with port-index
	 * @param portIndex This index of USB Port from Printer
	 * @param srcData Data to be sent.
	 * @param srcSize Size of sending data
	 * @return
	 */
	@Override
	public byte[] sendUsbPeripheralData(int portIndex, byte[] srcData, int srcSize)
	{
		LogService.LogD(2, TAG, "++ sendUsbPeripheralData");
		
		if (properties.isUSBPeripheralPrinter() == false)
			return null;
		
		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// srcSize travels apart from srcData, so the caller decides how many bytes of the array
		// are meant. This method does not compare srcSize with srcData.length.
		escPosBuff.AddBSTilded_SendData(portIndex, srcData, srcSize);
		
		if (escPosBuff.BufferSize() > 0) 
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		
		return null;
	}
	
	@Override
	public byte[] readUsbPeripheralData(int portIndex, boolean plugAndPlay)
	{
		LogService.LogD(2, TAG, "++ readUsbPeripheralData");
		
		if (properties.isUSBPeripheralPrinter() == false)
			return null;

		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// Builds the read request for one port with the plug-and-play flag. It pairs with
		// sendUsbPeripheralData, which sends data to the same kind of port index.
		escPosBuff.AddBSTildeR_ReadData(portIndex, plugAndPlay);
		
		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}		
		return null;
	}
	
	// SETTING
	
	@Override
	public byte[] getSerialSettingData(int portIndex)
	{
		LogService.LogD(2, TAG, "++ getSerialSettingData");

		if (properties.isUSBPeripheralPrinter() == false)
			return null;
		
		
		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// Requests the serial settings of one port; setSerialSettingData builds the matching
		// write.
		escPosBuff.AddBSTildes_getSerialSetting(portIndex);

		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}

		return null;
	}

	@Override
	public byte[] setSerialSettingData(int portIndex, int baudRate, int dataBit, int parity, int stopBit,
			int flowControl)
	{
		LogService.LogD(2, TAG, "++ getSerialConfigurationValues");
		if (properties.isUSBPeripheralPrinter() == false)
			return null;

		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// All six serial values are passed unchanged, with no range check in this method.
		escPosBuff.AddBSTildeS_setSerialSetting(portIndex, baudRate, dataBit, parity, stopBit, flowControl);

		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		return null;
	}

	@Override
	public byte[] getVidPid(int portIndex)
	{
		LogService.LogD(2, TAG, "++ getVidPid");
		if (properties.isUSBPeripheralPrinter() == false)
			return null;

		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// Only the port index is sent; the request carries no other arguments.
		escPosBuff.AddBSTildeI_getVidPid(portIndex);

		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		return null;
	}

	@Override
	public byte[] getSerialNumber(int portIndex)
	{
		LogService.LogD(2, TAG, "++ getSerialNumber");

		if (properties.isUSBPeripheralPrinter() == false)
			return null;

		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		escPosBuff.AddBSTildeN_getSerialNumber(portIndex);

		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		return null;
	}

	@Override
	public byte[] getCustomUsbLists(int portIndex)
	{
		LogService.LogD(2, TAG, "++ getCustomUsbLists");

		if (properties.isUSBPeripheralPrinter() == false)
			return null;

		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		escPosBuff.AddBSTildeCG_getCustomUsbLists(portIndex);

		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		return null;
	}

	@Override
	public byte[] addCustomUsbDevice(int portIndex, byte vidLow, byte vidHigh, byte pidLow, byte pidHigh)
	{
		LogService.LogD(2, TAG, "++ addCustomUsbDevice");

		if (properties.isUSBPeripheralPrinter() == false)
			return null;

		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// The two device IDs arrive already split into bytes. For a 16-bit value 0x1234 the caller
		// passes 0x34 as the low byte and 0x12 as the high byte.
		escPosBuff.AddBSTildeCA_addCustomUsbDevice(portIndex, vidLow, vidHigh, pidLow, pidHigh);

		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		return null;
	}

	@Override
	public byte[] delCustomUsbDevice(int portIndex, byte vidLow, byte vidHigh, byte pidLow, byte pidHigh)
	{
		LogService.LogD(2, TAG, "++ dellCustomUsbDevice");

		if (properties.isUSBPeripheralPrinter() == false)
			return null;

		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// Takes the same split-byte arguments as addCustomUsbDevice, so an entry is removed using
		// the same four bytes that were used to add it.
		escPosBuff.AddBSTildeCD_delCustomUsbDevice(portIndex, vidLow, vidHigh, pidLow, pidHigh);

		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		return null;
	}

	@Override
	public byte[] resetCustomUsbDevice(int portIndex)
	{
		LogService.LogD(2, TAG, "++ resetCustomUsbDevice");

		if (properties.isUSBPeripheralPrinter() == false)
			return null;

		EscPosEmul escPosBuff = EscPosEmul.getInstance();
		// Only the port index is sent; no device IDs are needed for the reset.
		escPosBuff.AddBSTildeCI_resetCustomUsbDevice(portIndex);

		if (escPosBuff.BufferSize() > 0)
		{
			byte[] peripheralData = escPosBuff.PopAll();
			return peripheralData;
		}
		return null;
	}
}
