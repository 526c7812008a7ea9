package com.umeng.pro;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {
	/**

	 * 解析JSON对象

	 * @param jsonObject JSON字符串

	 * @param clazz Class类

	 * @return T Class类实例

	 */
	public static<T> T parseObject(String jsonObject,Class<T> clazz){
		T t = null;
		// Null or empty input is passed to fastjson as null, which makes parseObject return null.
		if(jsonObject==null||jsonObject.equals("")){
			try{
				t = JSON.parseObject(null, clazz);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		else{
			// Parse errors are reported and swallowed, so callers receive null instead of an
			// exception.
			try{
                t = JSON.parseObject(jsonObject, clazz);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return t;
	}


	/**
	 *
	 * <p>Description： 解析JSON对象 </>
	 *
	 * @param jsonObject JSON字符串
	 * @param clazz 目标类型
	 * @return 解析返回的实例
	 */
	public static<T> T parseObjectType(String jsonObject,Type clazz){
		T t = null;
		try{
			// Type lets callers pass generic types such as a parameterised List.
			t = JSON.parseObject(jsonObject, clazz,
					Feature.AutoCloseSource);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}
	/**
	 *
	 * <p>Description： 解析JSON对象 </>
	 *
	 * @param jsonObject JSON字符串
	 * @param clazz 目标类型引用
	 * @return 解析返回的实例
	 */
	public static<T> T parseObjectByReference(String jsonObject,TypeReference<T> clazz){
		T t = null;
		try{
			// TypeReference keeps generic arguments that a Class object cannot carry.
			t = JSON.parseObject(jsonObject, clazz,
					Feature.AutoCloseSource);
		}catch(Exception e){
			e.printStackTrace();
		}
		return t;
	}
	/**

	 * 解析JsonArray对象

	 * @param jsonObject JSON字符串

	 * @param clazz Class类

	 * @return List<T> Class类列表

	 */
	public static <T>List<T> parseArray(String jsonObject,Class<T> clazz){
		List<T> list = null;
		try{
			// Returns null on error; otherwise a list whose elements are of clazz.
			list = JSON.parseArray(jsonObject, clazz);
		}catch(Exception e){
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 将对象转换为JSON字符串
	 *
	 * @param object
	 *            Class实例
	 * @return JSON字符串
	 */
	public static String toJson(Object object) {
		String text = null;
		try {
			// Null-valued fields are omitted; use toJsonWithNulls to keep them.
			text = JSON.toJSONString(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}

	/**
	 *
	 * <p>
	 * Description： 将对象转换为JSON字符串，转化时保留值为null的属性
	 * </>
	 *
	 * @param object
	 * @return JSON字符串
	 */

	public static String toJsonWithNulls(Object object) {
		String text = null;
		try {
			// WriteMapNullValue writes null fields as "key":null.
			text = JSONObject.toJSONString(object, SerializerFeature.WriteMapNullValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}
}
