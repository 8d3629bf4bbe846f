package com.calnolix.rapoosdk.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * Maps the public instance fields of a model object to and from JSON (and CNTV XML) by name.
 * The fields of the concrete class and of its model parents are mapped; the SDK's own bases in
 * com.calnolix.rapoosdk.model (RequestBase, ResponseBase, ...) write their fields themselves.
 */
public class UtilsJson {

	/**
	 * Base of every model object: by default it reads and writes its public fields.
	 */
	public static class JsonBase {

		public void fromJson(String data) {
			UtilsJson.fromJson(this, data);
		}

		public JSONObject toJson() {
			JSONObject jobj = new JSONObject();
			UtilsJson.toJson(this, jobj);
			return jobj;
		}

		@Override
		public String toString() {
			return toJson().toString();
		}
	}

	private static final String BASE_PACKAGE = "com.calnolix.rapoosdk.model";

	private static List<Field> fields(Class<?> cls) {
		ArrayList<Field> out = new ArrayList<Field>();
		for (Class<?> c = cls; c != null && c != Object.class && c != JsonBase.class; c = c.getSuperclass()) {
			if (c != cls && c.getPackage() != null && BASE_PACKAGE.equals(c.getPackage().getName())) {
				break;
			}
			for (Field f : c.getDeclaredFields()) {
				int mod = f.getModifiers();
				if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !f.isSynthetic()) {
					f.setAccessible(true);
					out.add(f);
				}
			}
		}
		return out;
	}

	public static void fromJson(Object obj, String data) {
		if (obj == null || data == null || !UtilsString.guessJson(data)) {
			return;
		}
		try {
			fromJson(obj, new JSONObject(data));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Keys that are absent or null leave their fields unchanged.
	 */
	public static void fromJson(Object obj, JSONObject jobj) {
		if (obj == null || jobj == null) {
			return;
		}
		for (Field f : fields(obj.getClass())) {
			if (jobj.isNull(f.getName()) || Modifier.isFinal(f.getModifiers())) {
				continue;
			}
			try {
				f.set(obj, convert(f.getType(), f.getGenericType(), jobj.get(f.getName())));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static void toJson(Object obj, JSONObject jobj) {
		if (obj == null || jobj == null) {
			return;
		}
		for (Field f : fields(obj.getClass())) {
			try {
				Object value = f.get(obj);
				if (value != null) {
					jobj.put(f.getName(), toJsonValue(value));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads the child elements of the element tag that the parser stands on into the fields of
	 * the same names.
	 */
	public static void parseXml(Object obj, XmlPullParser xpp, String tag) {
		try {
			ArrayList<Field> known = new ArrayList<Field>(fields(obj.getClass()));
			int type = xpp.next();
			while (type != XmlPullParser.END_DOCUMENT
					&& !(type == XmlPullParser.END_TAG && tag.equals(xpp.getName()))) {
				if (type == XmlPullParser.START_TAG) {
					for (Field f : known) {
						if (f.getName().equals(xpp.getName())) {
							String text = UtilsXmlPull.getCntvXmlText(xpp, f.getName());
							if (text != null) {
								f.set(obj, convert(f.getType(), f.getGenericType(), text.trim()));
							}
							break;
						}
					}
				}
				type = xpp.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static <T> ArrayList<T> getArrayListFromJsonArray(Class<T> cls, String data) {
		ArrayList<T> list = new ArrayList<T>();
		if (data == null) {
			return list;
		}
		try {
			JSONArray array = new JSONArray(data);
			for (int i = 0; i < array.length(); i++) {
				list.add(cls.cast(convert(cls, cls, array.get(i))));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static ArrayList<String> getStringArrayListFromJsonArray(String data) {
		return getArrayListFromJsonArray(String.class, data);
	}

	public static JSONArray getJsonArrayFromJsonBaseArrayList(List<? extends JsonBase> list) {
		return getJsonArrayFromObjectArrayList(list);
	}

	public static JSONArray getJsonArrayFromObjectArrayList(List<?> list) {
		JSONArray array = new JSONArray();
		if (list != null) {
			for (Object o : list) {
				array.put(o == null ? JSONObject.NULL : toJsonValue(o));
			}
		}
		return array;
	}

	/**
	 * Copies every key of src into dst.
	 */
	public static void putJsonObject(JSONObject dst, JSONObject src) {
		if (dst == null || src == null) {
			return;
		}
		try {
			for (Iterator<String> keys = src.keys(); keys.hasNext();) {
				String key = keys.next();
				dst.put(key, src.get(key));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private static Object toJsonValue(Object value) {
		if (value instanceof JsonBase) {
			return ((JsonBase) value).toJson();
		}
		if (value instanceof List) {
			return getJsonArrayFromObjectArrayList((List<?>) value);
		}
		if (value.getClass().isArray() && value instanceof Object[]) {
			JSONArray array = new JSONArray();
			for (Object o : (Object[]) value) {
				array.put(o == null ? JSONObject.NULL : toJsonValue(o));
			}
			return array;
		}
		return value;
	}

	private static Object convert(Class<?> type, Type generic, Object value) throws Exception {
		if (value == null || value == JSONObject.NULL) {
			return null;
		}
		String text = value.toString();
		if (type == String.class) {
			return text;
		}
		if (type == int.class || type == Integer.class) {
			return value instanceof Number ? ((Number) value).intValue() : (int) Double.parseDouble(text);
		}
		if (type == long.class || type == Long.class) {
			return value instanceof Number ? ((Number) value).longValue() : (long) Double.parseDouble(text);
		}
		if (type == double.class || type == Double.class) {
			return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text);
		}
		if (type == float.class || type == Float.class) {
			return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(text);
		}
		if (type == short.class || type == Short.class) {
			return value instanceof Number ? ((Number) value).shortValue() : (short) Double.parseDouble(text);
		}
		if (type == boolean.class || type == Boolean.class) {
			return value instanceof Boolean ? value : ("true".equalsIgnoreCase(text) || "1".equals(text));
		}
		if (type == JSONObject.class) {
			return value instanceof JSONObject ? value : new JSONObject(text);
		}
		if (type == JSONArray.class) {
			return value instanceof JSONArray ? value : new JSONArray(text);
		}
		if (JsonBase.class.isAssignableFrom(type)) {
			JsonBase item = (JsonBase) newInstance(type);
			item.fromJson(text);
			return item;
		}
		if (List.class.isAssignableFrom(type)) {
			Class<?> element = Object.class;
			if (generic instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
				if (arg instanceof Class) {
					element = (Class<?>) arg;
				}
			}
			JSONArray array = value instanceof JSONArray ? (JSONArray) value : new JSONArray(text);
			ArrayList<Object> list = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) {
				list.add(element == Object.class ? array.get(i) : convert(element, element, array.get(i)));
			}
			return list;
		}
		if (type.isArray()) {
			JSONArray array = value instanceof JSONArray ? (JSONArray) value : new JSONArray(text);
			Class<?> element = type.getComponentType();
			Object out = java.lang.reflect.Array.newInstance(element, array.length());
			for (int i = 0; i < array.length(); i++) {
				java.lang.reflect.Array.set(out, i, convert(element, element, array.get(i)));
			}
			return out;
		}
		return value;
	}

	private static Object newInstance(Class<?> type) throws Exception {
		Constructor<?> c = type.getDeclaredConstructor();
		c.setAccessible(true);
		return c.newInstance();
	}
}
