/*
 * Hashes a file's contents with MD5 and returns the digest as a 32-character lowercase hex string.
 * A null path or any open or read error gives null.
 */
package com.peldevik.phoneclean.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 sums of files.
 */
public class MD5Utils {

    /**
     * 文件的 md5 (小写十六进制), 文件不存在或读取失败返回 null
     */
    public static String getFileMd5(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            // The file is read in 8 KB chunks so it never has to fit in memory, and only the len
            // bytes actually read are fed to the digest.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // b & 0xff turns the signed byte into 0..255 so %02x prints two digits, e.g. -1 ->
                // ff and 10 -> 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
