/*
 * Lazily created singleton with a parser that turns space-separated hex fields into ints; the
 * third field gives the payload length.
 */
package com.garviria.canbus.gm;

public class GmDataUtils {
	
	private static GmDataUtils pThis = null;
	
	public static GmDataUtils getInstance(){
		if(pThis ==null){
			pThis = new GmDataUtils();
		}
		return pThis;
		
	}
	
	private GmDataUtils(){
		
	}
	
	
	//第三个十六进制字段为数据长度，之后为数据
	public int[] checkDatas(String dt){
		String  str[] = dt.split(" ");
		int dataLong;
		if(str!=null && str.length>2){
			try {
				dataLong = Integer.valueOf(str[2], 16);
				int data[] = new int[dataLong];
				for(int i=3;i<str.length;i++){
					if(i<dataLong+3)
						data[i-3] = Integer.valueOf(str[i], 16);
				}
				// Needs at least one field after the payload, otherwise it returns null: "aa bb 02
				// 01 02" returns null, while "aa bb 02 01 02 cc" returns [1, 2]. Fields that fail
				// to parse also give null.
				if(dataLong+3>=str.length){
					return null;
				}
				return data;
			} catch (Exception e) {
				
			}
			
		}
			
		return null;
	}
	
	
}
