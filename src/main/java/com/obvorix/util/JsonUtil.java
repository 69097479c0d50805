/*
 * Wraps a Jackson ObjectMapper for two-way conversion between objects and JSON text.
 * getJacksonJsonString serializes an object through a JsonGenerator on a StringWriter and sets a
 * date pattern on the mapper's serialization config. getObjectfromJacksonJson reads text back into
 * the runtime class of a sample object. Both print failures and fall back to an empty string or to
 * null respectively.
 */
package com.obvorix.util;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class JsonUtil {
				//用于Jackson json的item为对象
				public static String getJacksonJsonString(Object item){
			                JsonFactory jf = new JsonFactory();
			                String result = "";
			                try {
			                        StringWriter sw = new StringWriter();
			                        JsonGenerator gen = jf.createJsonGenerator(sw);
			                        ObjectMapper mapper = new ObjectMapper();
			                        SimpleDateFormat formatter = new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
			                        mapper.getSerializationConfig().setDateFormat(formatter);
			                        mapper.writeValue(gen, item);
			                        // flush pushes the generator's buffered output into the
			                        // StringWriter; reading sw before this could give partial or
			                        // empty text.
			                        gen.flush();
			                        result = sw.toString();
			                } catch (Exception e) {
			                        e.printStackTrace();
			                }
			                
			                return result;
			        }
			        //Jackson json to object
			        public static Object getObjectfromJacksonJson(String json, Object sample){   
			                Object obj = null;
			                ObjectMapper mapper = new ObjectMapper();
			                if(json != null && !json.equals("")){
			                        try {
										// Only the sample's class is used, not its contents, so
										// sample must be non-null, and the caller has to cast the
										// returned Object.
										obj = mapper.readValue(json, sample.getClass());
									} catch (JsonParseException e) {
										e.printStackTrace();
									} catch (JsonMappingException e) {
										e.printStackTrace();
									} catch (IOException e) {
										e.printStackTrace();
									}
			                        } else {
			                                obj = null;
			                        }
			                        
			                return obj;
			        }
}
