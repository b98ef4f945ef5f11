/*
 * Parses a space-separated hex frame string into an int array: the second token is the declared
 * length, and the tokens from the fourth on become the payload. getInstance creates one shared
 * instance on first use and returns it after that.
 */
package com.garviria.canbus.peugeot;

public class PeugeotUtils {
	private static PeugeotUtils pThis = null;
	public static PeugeotUtils getInstance() {
		if(pThis == null){
			pThis = new PeugeotUtils();
		}
		return pThis;
	}
	private PeugeotUtils(){
	}
	
	public int[] checkDatas(String value){
		int[] tmpDats = null;
		String[] tmp = value.split(" ");
		if(null != tmp){
			try {
				if(tmp.length > 2 ){
					// Example: "2E 05 00 0A 0B 0C" gives tmpLen 5 and an array of 3, and the loop
					// copies tokens 3 to 5 as 10, 11 and 12. A bad hex token or a declared length
					// under 2 throws, and the method returns null.
					int tmpLen = Integer.valueOf(tmp[1],16).intValue();
					int [] datas = new int[tmpLen-2];
					
					for(int i = 3;i < tmp.length && i < tmpLen+1;i++){
						datas[i-3] = Integer.valueOf(tmp[i],16);
					}
					// frame shorter than its declared length
					if(tmpLen >= tmp.length) datas = null;
					return datas;
				}
			} catch (Exception e) {
			}
		}		

		return tmpDats;
	}
	public int[] checkDatasCarDiagnose(String value){
		int[] tmpDats = null;
		String[] tmp = value.split(" ");
		if(null != tmp){
			try {
				if(tmp.length > 2 ){
					int tmpLen = Integer.valueOf(tmp[1],16).intValue();
					int [] datas = new int[tmpLen-2];
					
					for(int i = 3;i < tmp.length && i < tmpLen+1;i++){
						datas[i-3] = Integer.valueOf(tmp[i],16);
					}
						// Unlike checkDatas, this returns a frame with fewer tokens than declared,
						// and the unfilled tail stays 0.
						return datas;
				}
			} catch (Exception e) {
			}
		}		

		return tmpDats;
	}
}
