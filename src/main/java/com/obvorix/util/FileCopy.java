/*
 * Converts between image files and Base64 text using Android's Base64 codec. readImage reads a
 * whole file into a byte array sized from available() and encodes it; saveImage decodes text with
 * the DEFAULT flags and writes the bytes to the given path. Failures while writing are printed but
 * not reported to the caller, who gets no return value either way. main decodes an embedded sample
 * string into a file at a fixed path.
 */
package com.obvorix.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/***
 * 图片转base64
 */

public class FileCopy {
	/**
	 * 本地路径转base64
	 * @param path
	 * @return
	 */
	public static String readImage(String path) {
		byte[] instream = null;   
		try {
			BufferedInputStream in=new BufferedInputStream(new FileInputStream(path));//新建文件输入流   
		     // The buffer size comes from available(), the stream's estimate of the bytes left to
		     // read, so one read call is expected to fill the whole array.
		     instream = new byte[in.available()];  //得到字节长度  
		     in.read(instream);//读取文件   
		     in.close();
		} catch (FileNotFoundException e) {
			// Open and read errors are printed and give null.
			e.printStackTrace();
			return null;
		}catch (IOException e) {
			e.printStackTrace();
			return null;
		}   
		
		
		//Android 获得 base64方法
		// Because of NO_WRAP the result is one unbroken line, with no line breaks every 76
		// characters.
		return android.util.Base64.encodeToString(instream, android.util.Base64.NO_WRAP);
	}
	
	/**
	 * base64解码并保存为图片
	 * @param imagePath
	 * @param base64Img
	 */
	@SuppressWarnings({ "unused", "restriction" })
	public static void saveImage(String imagePath, String base64Img) {   
	     byte[]instream = null;
	      DataOutputStream os = null;  
	      try {
	  	   
	          // Decoding runs before the output file is opened, so text that fails to decode
	          // throws before any file is created.
	          instream = android.util.Base64.decode(base64Img, android.util.Base64.DEFAULT);//base64位图片  
	          // DataOutputStream.write passes the bytes through unchanged, so the file holds
	          // exactly the decoded bytes.
	          os = new DataOutputStream(new BufferedOutputStream( new FileOutputStream(imagePath)));   
	          os.write(instream);   
	     } catch (IOException e) {   
	         e.printStackTrace();   
	     } finally{    
	           // Closing in finally flushes the buffered stream; without it the last buffered
	           // bytes would never reach the file. os stays null if the FileOutputStream
	           // constructor threw, hence the null check.
	           try {  
	                if (os != null) {
	                    os.close();  
	                }
	          } catch (IOException e) {  
	                e.printStackTrace();  
	           }  
	     }  
	}   



	public static void main(String[] args) {

		// Sample Base64 text used only as input for the demo call below.
		String base64Img="/9j/4AAQSkZJRgABAQAAAQABAAD/4QBYRXhpZgAATU0AKgAAAAgAAgESAAMAAAABAAEAAIdpAAQAAAABAAAAJgAAAAAAA6ABAAMAAAABAAEAAKACAAQAAAABAAAAOaADAAQAAAABAAAAOQAAAAD/2wBDAAYEBQYFBAYGBQYHBwYIChAKCgkJChQODwwQFxQYGBcUFhYaHSUfGhsjHBYWICwgIyYnKSopGR8tMC0oMCUoKSj/2wBDAQcHBwoIChMKChMoGhYaKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCgoKCj/wAARCAA5ADkDASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwBnxR+IWo+JNbure0upYNHhkMcMMTFRIAcb2x1z1x2/PPn2aZmjNfcUqUaUVCC0PjqtSVWTlJ6j80ZpmaM1qQPzRmmZorkxWIdGKjBXlLRL+ui6ns5Nlax1SVSu+WjTV5y7Lsv70tkjrPA/jnV/CepRS2tzLLZbh51o7kxuvfA7H0I/lxX0X/wtPwt/z+t/3yP8a+SM0ZrkeU05xXO/e6vuzTG55KvXlOlBRhoox7JaL1fd9xm6jdUea6e38B+J7jRRq0OkTNpxhM4m3KAYwMlsE5xgZ6V6UqkYfE7HixhKXwq5zm6jdXSXngLxPZ6O+q3OlSJp6xiYz+ahXYejcN05FUfDXhjWfErzrodhJeGAAybGUbc5xySPQ1Drw5XJNNLzLhQnKag1a/e/39zKB4yaTdXU2Hw+8V6nHLJYaPLNFFK0LMkse3epwwB3c4PGRxnNcm2VJDAgjgg9q5MJHnnKtUa530vflXb/ADPfznG0qdGGXYG/sY6uVmvaS6yd+i2iuiH7qN1R5ozXoXPmzuPhJ4JPi7Wnmvz5Oh2I828mY7QQOdgPbOOT2GT6V9E+APF+leNYdbstOhRbCwlFrEgG0SQFMBtvYEhwB6AVwPifxf4U+Hump4Ig0k6vBHGPtuJfLDSHBO8gHLHqR0AwPYO+EfjzwvdeK49L0TwumjT3yMvnLPuDlQWCkYHoa+fxftMTGVVxdlttt33vqe3huShJU1JXe/r2+R1/gG3/ALU8Aar4W1B90unvcaRKx67BkI3/AHwy4PtWPZaSmj28Hw/8Iylb10E2tamgw0EbdeezsOFHZefeuvuNT0Xw943t7AQumqeImaV5RnYTFGAM9skDGB3znqKwPiX4v0X4e7lbR2urjXGeS4Eb+WHAUISWwecYGB7njPPJCU5ztFP3tUvPv8tTqnGEYXk/h0b8u3z0LvgPxdol54jv/CXh+ONbHSLZBC6HiQhismPUAlOe5LHng183/FjRv7B+IGs2aLthaYzxDtsf5gB7DJH4V6J4F+Ivg638Vaemm+Dk0ue5kW2+1JcZ2ByByMcjOKsftSaIVl0fXY14YNZzNjuMsn/s/wCVd2FTw+K5WmlJde5x4hqvh+ZNNxfTseDbqN1R5ozXuXPHOu+KnhTUfC3iy9S9SV7W4meW3umyRMrHPLf3hnnvn6iuw+FF34V8G6Ld+JtV1C1u/EAib7HYI2WjyMDtgM2eT/CufUiva/jH/wAiHe/Vf618Y15WGqPG0OWeltHbqejiILCVuaOva/Q+tde+KPguDTYtcjntb/VrWFvs1up/eqZNu5QSOOgyfQH6VyXx31/wr4s8IwSaXrVnNqVlKJY4gx3OjDDqOOv3T/wGvneiqp5bClKM4t3X9WFUzCdSLjJKzHo7I6sjFWU5BBwQa+lvGfjDwv4y+FTWl3rNnFrElrHcCJ2IKXCqCV6Y5OV/Gvmaiumvh41nGTdnE56Nd0lKKV0za8KeHdR8U6zDpukwNLLIRufHyxL3Zj2A/wA819Hf8KJ8Pf8APef8v/r1N+zn/wAiW/8Avr/KvVq8bHY+r7Vwg7JHrYPBU/ZqU1e5/9k=";
		
		// The target directory must already exist; otherwise FileOutputStream throws
		// FileNotFoundException, an IOException, which saveImage prints.
		saveImage("F:/test/s.png", base64Img);
		
	}

}
