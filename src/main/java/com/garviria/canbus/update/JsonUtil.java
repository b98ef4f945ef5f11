/*
 * Parses a JSON array into a three-level tree: each Canjson holds Carbrandjson entries, which each
 * hold Carjson entries, and every level carries a list of name strings and an id. The text comes
 * either from an app asset through loadJSONFromAsset or from a file under the
 * PluginUtil.getgensource prefix through loadJSONFromFile, and is then passed to getList. None of
 * the three methods throws: failures give null, partial text or a partial list.
 */
package com.garviria.canbus.update;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
	/**
	 * json 转List<Canjson>
	 * 
	 * @param jsonString
	 */
	public static List<Canjson> getList(String jsonString) {
		// The list exists before parsing, so a JSONException still returns the entries completed
		// before it. For example, if the third root object lacks "id", the first two are returned.
		List<Canjson> jsonlist = new ArrayList<Canjson>();
		try {
			JSONArray jArry = new JSONArray(jsonString);
			for (int i = 0; i < jArry.length(); i++) {
				JSONObject jObject = jArry.getJSONObject(i);// 遍历jArry数组，把每一个对象转成json对象
				{
					// 取string列表
					JSONArray canname = jObject.getJSONArray("name");
					List<String> cannamelist = new ArrayList<String>();
					for (int n = 0; n < canname.length(); n++) {
						String msg = canname.getString(n);
						cannamelist.add(msg);
					}
					String canid = jObject.getString("id");

					JSONArray jArry_cannamelist = jObject.getJSONArray("list");
					List<Carbrandjson> canlist = new ArrayList<Carbrandjson>();

					// Each element of this "list" becomes a Carbrandjson, and its own "list" holds
					// the Carjson leaves.
					for (int j = 0; j < jArry_cannamelist.length(); j++) {
						JSONObject jObject_cannamelist = jArry_cannamelist
								.getJSONObject(j);
						{
							JSONArray carbrandname = jObject_cannamelist
									.getJSONArray("name");
							List<String> carbrandnamelist = new ArrayList<String>();
							for (int n = 0; n < carbrandname.length(); n++) {
								String msg = carbrandname.getString(n);
								carbrandnamelist.add(msg);
							}
							String carbrandid = jObject_cannamelist.getString("id");

							JSONArray jArry_carbrandslist = jObject_cannamelist
									.getJSONArray("list");

							List<Carjson> carbrandslist = new ArrayList<Carjson>();
							for (int k = 0; k < jArry_carbrandslist.length(); k++) {
								JSONObject jObject_Carbrandslist = jArry_carbrandslist
										.getJSONObject(k);
								{
									JSONArray carname = jObject_Carbrandslist
											.getJSONArray("name");
									List<String> carnamelist = new ArrayList<String>();
									for (int n = 0; n < carname.length(); n++) {
										String msg = carname.getString(n);
										carnamelist.add(msg);
									}
									String carid = jObject_Carbrandslist.getString("id");
									String plugin = jObject_Carbrandslist.getString("plugin");
									// A non-numeric "version" throws, which stops the whole parse
									// at this entry.
									Double version = jObject_Carbrandslist.getDouble("version");
									// Only the leaf level has "plugin" and "version" fields.
									Carjson caritem = new Carjson();
									caritem.setnamelist(carnamelist);
									caritem.setID(carid);
									caritem.setPlugin(plugin);
									caritem.setVersion(version);
									carbrandslist.add(caritem);
								}
							}
							Carbrandjson carbrand = new Carbrandjson();
							carbrand.setnamelist(carbrandnamelist);
							carbrand.setID(carbrandid);
							carbrand.setlist(carbrandslist);
							canlist.add(carbrand);
						}
					}
					// The parent is built after its children, so its list is complete when it is
					// added.
					Canjson jsonRootBean = new Canjson();
					jsonRootBean.setnamelist(cannamelist);
					jsonRootBean.setID(canid);
					jsonRootBean.setlist(canlist);
					jsonlist.add(jsonRootBean);
				}
			}
			return jsonlist;
		} catch (JSONException e) {
		}
		return jsonlist;
	}

	/**
	 * 读取asset目录下文件
	 * 
	 * @return content
	 */
	public static String loadJSONFromAsset(String source, Context context) {
		String s = null;
		try {
			// 直接获取context继续getAssets进行读取assets
			AssetManager assetManager = context.getAssets();
			InputStream is = assetManager.open(source);
			// The whole asset is read into a buffer of available() bytes and then decoded as
			// UTF-8.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			// byte[]转换为String
			s = new String(buffer, "UTF-8");
		} catch (IOException e) {
		}
		// The result is null when the asset cannot be opened or read, because s is only assigned
		// after a successful read.
		return s;

	}
	
	public static String loadJSONFromFile(String source, Context context) {
		BufferedReader reader = null;
		StringBuilder content = new StringBuilder();
		// source is appended straight onto the prefix, and no separator is added between them.
		String filesrc = PluginUtil.getgensource(context) + source;
		try {
			FileInputStream in = new FileInputStream(new File(filesrc));
			reader = new BufferedReader(new InputStreamReader(in));
			String line;
			// readLine drops line terminators, so lines are joined with nothing between them. This
			// is harmless between JSON tokens, but it joins text inside a string that spans lines.
			while ((line = reader.readLine()) != null) {
				content.append(line);
			}
		} catch (IOException e) {
		} finally {
			// clean up resources.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		return content.toString();
	}
}
