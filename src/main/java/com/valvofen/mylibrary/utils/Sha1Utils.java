/*
 * Computes the SHA-1 fingerprint of the certificate that signed the running app, as
 * colon-separated uppercase hex. The first signature from PackageManager is parsed as an X.509
 * certificate and its encoded form is hashed. byte2HexFormatted then renders the 20-byte digest.
 */
package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class Sha1Utils {
    public static String getCertificateSHA1Fingerprint(Context pContext) {
        PackageManager pm = pContext.getPackageManager();
        String packageName = pContext.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName,flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signs = packageInfo.signatures;
        // Only the first signer is used when there are several.
        Signature sign = signs[0];
        byte[] cert = sign.toByteArray();   //签名输出
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays null if hashing or encoding fails, and that null is what the method returns.
        String hexString = null;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * 字节数组转为以冒号分隔的大写十六进制字符串
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes: -1 gives "ffffffff", so only the last two
            // digits are kept and become "FF". A single digit such as "a" for 10 is padded to
            // "0A".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1)
                h = "0" + h;
            if (l > 2)
                h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            // A colon goes between bytes but not after the last one, so {10, -1} gives "0A:FF".
            if (i < (arr.length - 1))
                str.append(':');
        }
        return str.toString();
    }
}
