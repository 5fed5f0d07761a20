/*
 * Static conversions between byte arrays, hex strings and big-endian integers, plus a range copy
 * and a 16-bit additive checksum. Bytes are masked with 0xFF before widening, so they count as
 * unsigned 0 to 255. BluetoothUtils.write uses getPrintHexString for its log line.
 */
package com.daltetia.ekzxkh.utils;

public class ByteUtils {
    /**
     * 将byte[]转换成String
     */
    public static String getHexString(byte[] b) {
        // Each byte becomes two uppercase hex digits with no separator, e.g. {0x0A, 0xFF} gives
        // "0AFF".
        String result = "";
        for (int i = 0; i < b.length; i++) {

            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            result += hex.toUpperCase();
        }
        return result;
    }

    /**
     * 将byte[]转换成String带空格打印
     */
    public static String getPrintHexString(byte[] b) {
        // Same digits as getHexString with a space after every byte, the last included: {0x0A,
        // 0xFF} gives "0A FF ".
        String result = "";
        for (int i = 0; i < b.length; i++) {

            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            result += hex.toUpperCase() + " ";
        }
        return result;
    }

    /**
     * Big-endian: the first byte is most significant, so {0x01, 0x02} gives 258. Beyond 4 bytes
     * the value does not fit, because int shifts use only the low 5 bits of the distance, so a
     * shift of 32 acts as 0.
     */
    public static int toInt(byte[] data) {
        int result = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            result += (data[i] & 0xff) << ((len - 1 - i) * 8);
        }

        return result;
    }

    /**
     * Same big-endian sum done in a long, so up to 8 bytes fit; {0xFF, 0xFF, 0xFF, 0xFF} gives
     * 4294967295 rather than -1.
     */
    public static long toLong(byte[] data) {
        long result = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            long tmp = data[i] & 0xff;
            tmp <<= ((len - 1 - i) * 8);
            result += tmp;
        }

        return result;
    }

    /**
     * 将2字节无符数字转为int
     */
    public static int toIntSigned(byte[] b) {
        // Reads exactly two bytes big-endian through an unsigned char, so {0xFF, 0xFF} gives
        // 65535; any other length returns 0.
        int result = 0;

        if (b.length == 2) {
            char value = 0;
            value |= (((int) b[0] & 0xFF) << 8);
            value |= ((int) b[1] & 0xFF);
            result = (int) value;
        }

        return result;
    }

    public static int byte2Int(byte b) {
        // Shifting zero adds nothing, so the result is b & 0xFF: (byte) -1 becomes 255.
        return 0x00 << 24 | b & 0xff;
    }

    /**
     * Null input gives null output; each byte is widened through byte2Int.
     */
    public static int[] arrayByte2Int(byte[] bytes) {
        int[] result = null;
        if (bytes != null) {
            int length = bytes.length;
            result = new int[length];
            for (int i = 0; i < length; i++) {
                result[i] = byte2Int(bytes[i]);
            }
        }
        return result;
    }

    public static byte[] arrayInt2Byte(int[] ints) {
        byte[] result = null;

        if (ints != null) {
            int length = ints.length;
            result = new byte[length];
            for (int i = 0; i < length; i++) {
                // The cast keeps only the low 8 bits: 256 becomes 0 and 255 becomes (byte) -1.
                result[i] = (byte) ints[i];
            }
        }

        return result;
    }

    public static byte[] split(byte[] data, int nOffset, int nLen) {
        // Returns null instead of throwing for null data, a negative offset, a non-positive length
        // or a range past the end; e.g. length 10, offset 8, nLen 3 gives null.
        if (data == null || nOffset < 0 || nLen <= 0 || nOffset + nLen > data.length) {
            return null;
        }

        byte[] result = new byte[nLen];
        for (int i = 0; i < nLen; i++) {
            result[i] = data[nOffset + i];
        }
        return result;
    }

    /**
     * Bit positions count from 0 at the least significant bit: value 0x05 at position 2 gives
     * true, at position 1 false.
     */
    public static boolean hasByteValue(byte value, int position) {
        int result = 0;
        result = 1 << position;
        return (value & result) == result;
    }

    /***
     * 基本数据转换为字节数组
     *
     * @param num
     *            基本数据
     * @param size
     *            字节数组大小
     * @return byte array
     */
    public static byte[] toByteArray(int num, int size) {
        // Fills the first min(size, 4) slots with num's low bytes, most significant first; any
        // slots beyond 4 stay 0. num 0x1234 with size 2 gives {0x12, 0x34}; size 1 keeps only
        // 0x34.
        byte[] array = new byte[size];

        int length = size <= 4 ? size : 4;
        for (int i = 0; i < length; i++) {
            array[length - 1 - i] = (byte) ((num >> (i * 8)) & 0xFF);
        }

        return array;

    }

    public static byte[] getCheckValue(byte[] data) {
        // Sums the unsigned bytes and keeps the low 16 bits big-endian: {0xFF, 0x02} sums to 257,
        // giving {0x01, 0x01}.
        int check = 0;
        for (int i = 0; i < data.length; i++) {
            check += byte2Int(data[i]);
        }

        return toByteArray(check, 2);
    }
}
