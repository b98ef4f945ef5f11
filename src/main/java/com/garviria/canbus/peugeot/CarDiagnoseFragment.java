/*
 * Android fragment that asks the car's CAN bus for diagnostic data and shows the reply. When its
 * view is created it publishes itself as the static instance, binds two text views, and sends a
 * four-byte request whose last byte is 0xfc through ToolClass. Code that holds the instance from
 * getInstance passes reply strings to setData. setData parses them with PeugeotUtils, logs every
 * value and shows the first one after a localized label. onDestroy clears the instance again.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;

public class CarDiagnoseFragment extends Fragment{
	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null before the view
	 * exists or after destruction, and callers must check for null.
	 */
	private static CarDiagnoseFragment sInstance=null;
	private TextView mDiagnoseTextView;
	private TextView mBianhaoTextView;
	
	private String[] diagnoseMessages = { "诊断正常", 
			"驻车辅助启用", 
			"驻车辅助停止", 
			"乘客正面气囊启用", 
			"乘客正面气囊停用",
			"车门自锁启用",
			"车门自锁停用",	
			"车门已锁",
			"车门已解锁", 
			"倒车时后雨刷器启用", 
			"倒车时后雨刷器停用", 
			"引擎温度故障，请停车",
			"请加注冷却液",
			"请加引擎机油",
			"引擎机油压力故障，请停车",
			"制动系统故障",
			"不可操作",
			"车门，行李箱，引擎盖，后风窗或油箱未关",
			"多个轮胎爆裂",
			"微粒过滤器有堵塞风险:请参考说明书",
			"悬架故障 限速:90km/h",
			"悬架系统故障",
			"助力转向故障",
			"10km/h",
			"驻车制动启用",
			"驻车制动解除",
			"制动操控故障驻车制动自动激活",
			"制动片磨碎",
			"驻车制动故障",
			"可变尾翼功能缺失限速，请参考说明书",
			"ABS故障",
			"ESP/ASR系统故障",
			"变速箱系统故障",
			"变速箱故障:请维修车辆",
			"巡航系统故障",
			"微粒过滤器添加剂不足:请维修车辆",
			"电子防盗系统故障",
			"驻车辅助系统故障",
			"车位测量系统故障",
			"蓄电池充电或者供电系统故障",
			"轮胎气压不足",
			"近光灯泡坏",
			"远光灯泡坏",
			"制动灯泡坏",
			"雾灯灯泡坏",
			"转向灯灯泡坏",
			"倒车灯泡坏",
			"位置灯灯泡坏",
			"换档杆换到“P”档",
			"当心路面结冰",
			"当心手刹",
			"风窗洗涤液不足",
			"燃油不足",
			"供油切断",
			"遥控器电量不足",
			"轮胎气压未监控",
			"高速、检测胎压是否合适",
			"轮胎气压不足",
			"诊断中",
			"诊断完成",
			"左右安全带未系",
			"后座中间安全带未系",
			"左后安全带未系",
			"右后安全带未系",
			"自动雨刮器启用",
			"自动雨刮器停用",
			"大灯自动点亮启用",
			"大灯自动点亮停用",
			"无法开启硬顶:隔板未放",
			"硬顶操作完成",
			"立即结束硬顶操作",
			"操作失败:硬顶已锁",
			"硬顶折叠机械故障",
			"操作失败:后风窗未关",
			"防倒滑系统故障",
			"驾驶模式:正常模式",
			"驾驶模式:泥地模式",
			"驾驶模式:雪地模式",
			"驾驶模式:沙地模式",
			"ESP系统停用",
			"行车间距不可测量:能见度过低",
			"行车间距不可测量:正在初始化",
			"活动顶棚操作失败:膨体未到位",
			"行李箱盖未关",
			"油箱口盖未锁好",
			"右后车门未关",
			"左后车门未关",
			"右前车门未关",
			"左前车门未关",
			"当心手刹",
			"安全气囊或安全带预张紧故障",
			"柴油滤清器进水:请维修车辆",
			"胎压监测系统故障",
			"无法开启硬顶：系统温度过高（左后轮胎气压不足：请充气，然后重新初始化）",
			"无法开启硬顶：系统温度过高（左后轮胎气压不足：请充气，然后重新初始化）",
			"电子防起动故障",
			"方向盘锁故障：请维修车辆",
			"检测中间制动灯",
			"预热/预通风停用:油量不足（巡航系统故障）",
			"预热/预通风停用:电量不足",
			"混合动力系统故障:请限速,维修车辆",
			"混合动力系统故障:请维修车辆",
			"大灯自动调节系统故障",
			"混合动力系统故障:请停车并参考说明书",
			"无法开启硬顶：系统温度过高（左前轮胎气压不足：请充气，然后重新初始化）",
			"无法开启硬顶：系统温度过高（右前轮胎气压不足：请充气，然后重新初始化）",
			"胎压检测系统故障(轮胎气压未监控)",
			"拖车连接故障:请维修车辆(光敏传感器故障)",
			"预热/预通风停用:调节时钟",
			"碰撞风险探测故障（发动机罩未关）",
			"随动转向前大灯故障",
			"自动手刹系统故障（发动机罩未关）",
			"车道偏离报警故障",
			"传感器故障:左后轮胎气压未监控",
			"传感器故障:右后轮胎气压未监控",
			"传感器故障:右前轮胎气压未监控",
			"传感器故障:左前轮胎气压未监控",
			"胎压检测系统故障（填充防污染添加剂）",
			"发动机（引擎）故障:请停车",
			"发动机（引擎）故障:请维修车辆",
			"行车间距测量故障",
			"填充防污染添加剂:禁止启动",
			"填充防污染添加剂",
			"左前轮胎气压不足:请充气,然后重新初始化(防污染系统故障：禁止启动)",
			"右前轮胎气压不足:请充气,然后重新初始化(防污染系统故障：禁止启动)",
			"左后轮胎气压不足:请充气,然后重新初始化(防污染系统故障：禁止启动)",
			"右后轮胎气压不足:请充气,然后重新初始化(防污染系统故障：禁止启动)",
			"左后轮胎破裂:更换或修理轮胎",
			"右后轮胎破裂:更换或修理轮胎",
			"右前轮胎破裂:更换或修理轮胎",
			"左前轮胎破裂:更换或修理轮胎",
			"右后制动灯灯泡坏",
			"左后制动灯灯泡坏",
			"防污染系统故障",
			"防污染系统故障:禁止启动",
			"关闭大灯",
			"无信息",
			"未知信息"};

	public static CarDiagnoseFragment getInstance(){
		return sInstance;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.car_diagnose_fragment, null);
		// Published before the request goes out, so a reply routed through getInstance can reach
		// this fragment while its view is alive.
		sInstance = this;
		initview(view);
		// Sent only after initview has bound the text views, so a reply that reaches setData has a
		// view to write into.
		sendCmdToCar((byte) 0xfc);
		return view;
	}
	
	private void initview(View view) {
		mDiagnoseTextView = (TextView) view.findViewById(R.id.tv_cardiagose_diagose);
		mBianhaoTextView = (TextView) view.findViewById(R.id.tv_cardiagose_diagose_bianma);
	}
	
	public void setData(String strData) {
		// datas[0] is read below, so the parsed array must have at least one element or this
		// throws.
		int[] datas=PeugeotUtils.getInstance().checkDatasCarDiagnose(strData);
		for(int j=0;j<datas.length;j++) {
			Logcat.d("datas["+j+"]:" + datas[j]);
		}
		// Only the first parsed value is displayed, after the zongshu string resource, and the
		// other values appear only in the logs.
		mDiagnoseTextView.setText(this.getResources().getString(R.string.zongshu) + "  " + datas[0]);
		for(int i : datas) {
			System.out.println("i===" + i);
		}
	}

	@Override
	public void onDestroy() {
		// Cleared before the superclass runs, so getInstance stops handing out a fragment whose
		// views are going away.
		sInstance=null;
		super.onDestroy();
	}
	
	private void sendCmdToCar(byte para1) {
		// Three fixed leading bytes followed by the caller's parameter byte, and onCreateView
		// passes 0xfc.
		byte[] data = { 0x04, 0x04, (byte) 0x87, para1 };
		ToolClass.sendDataToCan(this.getActivity(), data);
	}
}
