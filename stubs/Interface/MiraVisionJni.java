/*
 * Stand-in for the head unit platform's Interface.MiraVisionJni (MiraVision picture settings, a
 * native library on the device). Here the settings are kept in memory: what is set reads back.
 * The tone indexes start at the defaults CanbusBack's "initial value" button applies.
 */
package Interface;

public class MiraVisionJni {

	private static int sSkyToneH = 12;
	private static int sSkyToneS = 6;
	private static int sGrassToneH = 12;
	private static int sGrassToneS = 6;
	private static int sSkinToneH = 9;
	private static int sSkinToneS = 2;
	private static int sContrast = 4;
	private static int sPicBrightness = 4;
	private static int sSaturation = 4;

	public static int nativeGetSkyToneHIndex() { return sSkyToneH; }
	public static int nativeGetSkyToneSIndex() { return sSkyToneS; }
	public static int nativeGetGrassToneHIndex() { return sGrassToneH; }
	public static int nativeGetGrassToneSIndex() { return sGrassToneS; }
	public static int nativeGetSkinToneHIndex() { return sSkinToneH; }
	public static int nativeGetSkinToneSIndex() { return sSkinToneS; }

	public static boolean nativeSetSkyToneHIndex(int index) { sSkyToneH = index; return true; }
	public static boolean nativeSetSkyToneSIndex(int index) { sSkyToneS = index; return true; }
	public static boolean nativeSetGrassToneHIndex(int index) { sGrassToneH = index; return true; }
	public static boolean nativeSetGrassToneSIndex(int index) { sGrassToneS = index; return true; }
	public static boolean nativeSetSkinToneHIndex(int index) { sSkinToneH = index; return true; }
	public static boolean nativeSetSkinToneSIndex(int index) { sSkinToneS = index; return true; }

	public static boolean setContrastIndex(int index) { sContrast = index; return true; }
	public static boolean setPicBrightnessIndex(int index) { sPicBrightness = index; return true; }
	public static boolean setSaturationIndex(int index) { sSaturation = index; return true; }

}
