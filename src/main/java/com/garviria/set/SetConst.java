/*
 * Holds shared constants: a save name, integer parameter codes grouped by their comments, an
 * action string and a length. No two of the int codes share a value, so a new code needs an unused
 * one.
 */
package com.garviria.set;

public class SetConst {
	
		public static final String SAVE_NAME = "set_save";

        public static final int META_P_ENCODER = 0x18;// 旋钮
        public static final int META_P_Power_amplifier = 0x19;// 功放
        public static final int META_P_touch_mode = 0x2f;// 触摸系数
        public static final int META_P_adjust_left_right = 0x2d;// 左右校正
        public static final int META_P_adjust_top_down = 0x2e;  //上下校正
        /**
         * Year, day and minute modes take 0x30 to 0x32, and 0x33 is used by META_P_Touch_x_y.
         */
        public static final int META_P_year_mode = 0x30;//年模式
        public static final int META_P_day_mode = 0x31;//天模式
        public static final int META_P_min_mode = 0x32; //分钟模式
        public static final int META_P_GONGFANG = 0x1C;
		public static final int META_P_SMALL_LIGHT = 0x1B;//小灯
		public static final int META_P_BACK_IMG = 0x1A;//倒车图像模式
		public static final int META_P_BACK_LIGHT = 0x1d; //倒车灯亮度
        public static final int META_P_DVD = 0x15;
		public static final int META_P_BACK = 0x03;//倒车模式
		public static final int META_P_SDCARD = 0x12;
		public static final int META_P_KEYDIR = 0x13;
		public static final int META_P_U_UP = 0x14;//U盤
        public static final int META_P_USB = 0x16;
		public static final int META_P_RADIO = 0x10;
        /**
         * 0x35 and 0x36 follow 0x33, and 0x34 is not assigned in this class.
         */
        public static final int META_P_CANCOM = 0x36;//CAN通讯下载
		public static final int META_P_MIC = 0x35;  //话筒音量
		public static final int META_P_UP_OVERIGHT = 0x1f;

        public static final int META_P_Touch_x_y = 0x33;
        public static final int META_P_poweramplifier = 0x2c;
        
		/**
		 * The key codes run 0x80 to 0x83 and 0xAF to 0xB1 consecutively, with 0xBB set apart.
		 */
		public static final int META_P_MCUKEY_NUM1 = 0X80;//按键体验
        public static final int META_P_MCUKEY_NUM2 = 0X81;
        public static final int META_P_MCUKEY_NUM3 = 0X82;
        public static final int META_P_MCUKEY_NUM4 = 0XAF;
        public static final int META_P_MCUKEY_NUM5 = 0XB0;
        public static final int META_P_MCUKEY_1 = 0X83;
        public static final int META_P_MCUKEY_2 = 0XB1;
        public static final int META_P_MCUKEY_2_ch = 0XBB;      
        
        /**
         * The four encoder codes run 0x28 to 0x2B, next to 0x2C held by META_P_poweramplifier.
         */
        public static final int META_P_ENCODER_AD1 = 0x28;//旋钮
        public static final int META_P_ENCODER_AD2 = 0x29;
        public static final int META_P_ENCODER_AD3 = 0x2A;
        public static final int META_P_ENCODER_AD4 = 0x2B;
        /**
         * 0x40 to 0x43 are consecutive. From N1 on, each slot is 5 above the last, so N10 is 0x43
         * + 9 × 5 = 0x70.
         */
        public static final int META_P_KEY_NUM = 0X40;//按键
        public static final int META_P_KEY_PARAM1 = 0X41;
        public static final int META_P_KEY_PARAM2 = 0X42;
        public static final int META_P_KEY_N1 = 0X43;
        public static final int META_P_KEY_N2 = 0X48;
        public static final int META_P_KEY_N3 = 0X4D;
        public static final int META_P_KEY_N4 = 0X52;
        public static final int META_P_KEY_N5 = 0X57;
        public static final int META_P_KEY_N6 = 0X5C;
        public static final int META_P_KEY_N7 = 0X61;
        public static final int META_P_KEY_N8 = 0X66;
        public static final int META_P_KEY_N9 = 0X6B;
        public static final int META_P_KEY_N10 = 0X70;
        
        /**
         * 0x06 to 0x0D form one unbroken run across these picture codes, with Y, U and V at its
         * end.
         */
        public static final int META_P_Y = 0x0B;
        public static final int META_P_U = 0x0C;
        public static final int META_P_V = 0x0D;
        public static final int META_P_BRIGHT = 0x06;
        public static final int META_P_BRIGHTNESS = 0x07;
        public static final int META_P_CONTRAST = 0x08;
        public static final int META_P_HUE = 0x09;
        public static final int META_P_SATURATION = 0x0A;
        
        /**
         * 0x01, 0x02 and 0x05 leave 0x03 to META_P_BACK and 0x04 unassigned.
         */
        public static final int META_P_CANP = 0x01;//CAN判断
        public static final int META_P_CANU = 0x02;
        public static final int META_P_VCOM = 0x05;
        public static final int META_P_null = 0x17;
        
        /**
         * Red, green, blue and open_color take 0x37 to 0x3A, directly after META_P_CANCOM at 0x36.
         */
        public static final int red_metazone = 0x37;
		public static final int green_metazone = 0x38;
		public static final int blue_metazone = 0x39;
		public static final int open_color = 0x3A;
		
        public static final String ACTION_CANBUS_AMP_CTRL = "xy.android.amp.ctrl.onoff";
        
		/**
		 * Equal to the step between the META_P_KEY_N slots.
		 */
		public static final int META_LEN = 5;
}
