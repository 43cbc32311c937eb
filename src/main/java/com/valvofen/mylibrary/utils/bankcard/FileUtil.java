/*
 * Byte-level file helpers. read loads a whole file into memory through inputStream2ByteArray,
 * closes the stream in finally and rethrows any IOException. save creates the target directory if
 * needed, writes the array to the named file, prints any error instead of throwing, and flushes
 * and closes in finally. Both close through CloseUtils.
 */
package com.valvofen.mylibrary.utils.bankcard;

import com.valvofen.mylibrary.utils.CloseUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil{

	/**
	 * 读取文件的全部字节
	 */
	public static byte[] read(String filePath) throws IOException {
		InputStream input = null;
		try {
			input = new FileInputStream(filePath);
			return inputStream2ByteArray(input);
		} catch (IOException e) {
			throw e;
		} finally {
			// input is still null here if the FileInputStream constructor threw.
			CloseUtils.safeClose(input);
		}
	}

	private static byte[] inputStream2ByteArray(InputStream input) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n = 0;
		// read returns -1 only at end of stream; writing just n bytes keeps a short last read, say
		// 1000 of 4096, from copying stale buffer data.
		while (-1 != (n = input.read(buffer))) {
			output.write(buffer, 0, n);
		}
		return output.toByteArray();
	}

	/**
	 * 保存文件到指定目录
	 * @param bs 文件内容
	 */
	public static void save(String filePath, String fileName, byte[] bs) {
		OutputStream fos=null;
		try {
			File dir = new File(filePath);
			if(!dir.exists()){
				dir.mkdirs();
			}
			File file = new File(dir, fileName);
			fos = new FileOutputStream(file);
			fos.write(bs, 0, bs.length);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			// fos is null here if the file could not be opened.
			CloseUtils.safeFlush(fos);
			CloseUtils.safeClose(fos);
		}
	}

}
